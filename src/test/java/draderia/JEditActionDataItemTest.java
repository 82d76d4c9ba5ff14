/*
 * Unit-tests JEditActionDataItem without a running jEdit: a minimal ActionContext hands out one
 * settable action, a recording EditAction stores the View it ran in, and Views are allocated
 * without their constructors. The tests cover action lookup on each switch, equality over view,
 * name and context, and the shared icon.
 */
package draderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.awt.MediaTracker;
import java.lang.reflect.Field;
import java.util.EventObject;

import javax.swing.ImageIcon;

import org.gjt.sp.jedit.ActionContext;
import org.gjt.sp.jedit.EditAction;
import org.gjt.sp.jedit.View;
import org.junit.Test;

public class JEditActionDataItemTest
{
  /**
   * Resolves only the action stored in its field, and only when the requested name matches;
   * invokeAction does nothing.
   */
  static class Context extends ActionContext
  {
    EditAction action;

    public void invokeAction(EventObject event, EditAction action)
    {
    }

    public EditAction getAction(String name)
    {
      return action.getName().equals(name) ? action : null;
    }
  }

  static class RecordingAction extends EditAction
  {
    View invokedWith;

    RecordingAction(String name)
    {
      super(name);
    }

    public void invoke(View view)
    {
      // Kept so the test can check which View was passed.
      invokedWith = view;
    }
  }

  // A View can't be constructed without a running jEdit, so it is allocated without its constructor.
  private static View view() throws Exception
  {
    Class<?> unsafe = Class.forName("sun.misc.Unsafe");
    Field field = unsafe.getDeclaredField("theUnsafe");
    field.setAccessible(true);
    // theUnsafe is static, so get(null) reads it; allocateInstance skips View's constructor,
    // leaving its fields at default values.
    return (View) unsafe.getMethod("allocateInstance", Class.class).invoke(field.get(null), View.class);
  }

  @Test
  public void switchToLooksTheActionUpOnEachCallAndRunsItInTheView() throws Exception
  {
    Context context = new Context();
    View view = view();
    JEditActionDataItem item = new JEditActionDataItem(view, "new-view", context);
    for (int i = 0; i < 2; i++)
    {
      RecordingAction action = new RecordingAction("new-view");
      // A fresh action each pass: if switchTo cached the first lookup, the second pass would leave
      // invokedWith null.
      context.action = action;
      item.switchTo();
      assertSame(view, action.invokedWith);
    }
  }

  @Test
  public void itemsWithTheSameViewNameAndContextAreEqual() throws Exception
  {
    View view = view();
    Context context = new Context();
    JEditActionDataItem item = new JEditActionDataItem(view, "undo", context);
    JEditActionDataItem same = new JEditActionDataItem(view, "undo", context);
    // All-null items check that equals and hashCode accept nulls.
    JEditActionDataItem empty = new JEditActionDataItem(null, null, null);
    JEditActionDataItem otherEmpty = new JEditActionDataItem(null, null, null);
    assertEquals(item, same);
    assertEquals(item.hashCode(), same.hashCode());
    assertEquals(empty, otherEmpty);
    assertEquals(empty.hashCode(), otherEmpty.hashCode());

    // A second allocated View is a different object, so this item must differ.
    assertNotEquals(item, new JEditActionDataItem(view(), "undo", context));
    assertNotEquals(item, new JEditActionDataItem(view, "redo", context));
    assertNotEquals(item, new JEditActionDataItem(view, "undo", new Context()));
    assertNotEquals(empty, item);
    assertNotEquals(item, "undo");
  }

  @Test
  public void itemsShareALoadedIconAndCannotBeClosed()
  {
    JEditActionDataItem item = new JEditActionDataItem(null, "undo", null);
    // COMPLETE shows the icon's image has fully loaded.
    assertEquals(MediaTracker.COMPLETE, ((ImageIcon) item.getIcon()).getImageLoadStatus());
    assertSame(item.getIcon(), new JEditActionDataItem(null, "redo", null).getIcon());
    assertFalse(item.isCloseable());
    assertFalse(item.close());
  }
}

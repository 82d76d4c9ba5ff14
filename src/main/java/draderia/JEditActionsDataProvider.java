/*
 * Lists every action name in jEdit's action context as a switch item, wrapping each name with the
 * caller's view and that shared context; the display name is read from a jEdit property.
 */
package draderia;

import java.util.Vector;

import org.gjt.sp.jedit.ActionContext;
import org.gjt.sp.jedit.View;
import org.gjt.sp.jedit.jEdit;

import switchbuffer.SwitchBufferDataProvider;

/**
 * Class that provides jEdit action data.
 */
public class JEditActionsDataProvider implements SwitchBufferDataProvider
{

  /**
   * @see switchbuffer.SwitchBufferDataProvider#getDisplayName()
   */
  public String getDisplayName()
  {
    return jEdit.getProperty("draderia.display-name");
  }

  /**
   * @see switchbuffer.SwitchBufferDataProvider#getSwitchBufferDataItems(org.gjt.sp.jedit.View)
   */
  public Vector getSwitchBufferDataItems(View view)
  {
    Vector result = new Vector();
    ActionContext context = jEdit.getActionContext();
    String[] actionNames = context.getActionNames();
    for (int i = 0; i < actionNames.length; i++)
    {
      // Each item keeps this same context so its switchTo can look up and invoke the action by
      // name later.
      result.add(new JEditActionDataItem(view, actionNames[i], context));
    }
    return result;
  }

}

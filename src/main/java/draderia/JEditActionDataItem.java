package draderia;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.gjt.sp.jedit.ActionContext;
import org.gjt.sp.jedit.View;

import switchbuffer.SwitchBufferDataItem;

/**
 * Class with jEdit action data for a SwitchBufferDataItem object.
 */
public class JEditActionDataItem
  implements SwitchBufferDataItem
{

  /**
   * Loaded once per class and returned by every item, so all actions share one icon.
   */
  private static Icon icon = new ImageIcon(JEditActionDataItem.class
      .getResource("/draderia/action.gif"));

  private View view = null;

  private String actionName = null;

  private ActionContext context = null;

  /**
   * Creates a new JEditActionDataItem object.
   * 
   * @param view
   *          a jEdit view created by jEdit.
   * @param actionName
   *          a jEdit action name.
   * @param context
   *          a jEdit context with actions available in the view.
   */
  public JEditActionDataItem(View view, String actionName, ActionContext context)
  {
    super();
    this.view = view;
    this.actionName = actionName;
    this.context = context;
  }

  /**
   * Returns the jEdit view object.
   * 
   * @return a jEdit View object.
   */
  public View getView()
  {
    return this.view;
  }

  /**
   * Returns the jEdit action name.
   * 
   * @return a jEdit action name.
   */
  public String getActionName()
  {
    return this.actionName;
  }

  /**
   * Returns the jEdit action context.
   * 
   * @return a jEdit ActionContext object.
   */
  public ActionContext getContext()
  {
    return this.context;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#getIcon()
   */
  public Icon getIcon()
  {
    return JEditActionDataItem.icon;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#getName()
   */
  public String getName()
  {
    return this.actionName;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#getPath()
   */
  public String getPath()
  {
    // Actions have no file path, directory or extra data, so these getters return null and the
    // matching has-checks return false.
    return null;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#hasDirectory()
   */
  public boolean hasDirectory()
  {
    return false;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#getDirectory()
   */
  public String getDirectory()
  {
    return null;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#hasAdditionalData()
   */
  public boolean hasAdditionalData()
  {
    return false;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#getAdditionalData()
   */
  public String getAdditionalData()
  {
    return null;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#isCurrentlyActive()
   */
  public boolean isCurrentlyActive()
  {
    // An action is never reported as the currently active entry.
    return false;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#switchTo()
   */
  public void switchTo()
  {
    // The action is looked up by name on every call rather than stored, so the item always runs
    // whatever the shared context holds under that name.
    this.context.getAction(this.actionName).invoke(this.view);
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#isCloseable()
   */
  public boolean isCloseable()
  {
    // Actions can't be closed; close always reports that nothing was closed.
    return false;
  }

  /**
   * @see switchbuffer.SwitchBufferDataItem#close()
   */
  public boolean close()
  {
    return false;
  }

  /**
   * Returns true if the parameter object is "equal" to the current object. Two objects are equal if they have the same
   * jEdit view, action name and action context.
   * 
   * @param object
   *          an object.
   * @return true if both objects can be considered equal, otherwise false.
   */
  public boolean equals(Object object)
  {
    if (object == this)
    {
      return true;
    }
    if (!(object instanceof JEditActionDataItem))
    {
      return false;
    }
    JEditActionDataItem item = (JEditActionDataItem) object;
    // Each field is compared null-safely; these same three fields feed hashCode, so equal items
    // always produce equal hashes.
    return ((this.view == null) ? (item.getView() == null) : this.view.equals(item.getView()))
        && ((this.context == null) ? (item.getContext() == null) : this.context.equals(item.getContext()))
        && ((this.actionName == null) ? (item.getActionName() == null) : this.actionName.equals(item.getActionName()));
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Combines the same fields as equals, starting from 17 and multiplying by 37 per field; a null
    // field contributes 0.
    int result = 17;
    result = 37 * result + ((this.view == null) ? 0 : this.view.hashCode());
    result = 37 * result + ((this.actionName == null) ? 0 : this.actionName.hashCode());
    result = 37 * result + ((this.context == null) ? 0 : this.context.hashCode());
    return result;
  }

}

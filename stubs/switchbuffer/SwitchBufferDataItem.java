// Stand-in for the SwitchBuffer plugin's interface of the same name, which that plugin hands in at
// run time; it holds only the members that DradeRia implements.
package switchbuffer;

import javax.swing.Icon;

public interface SwitchBufferDataItem
{
  Icon getIcon();

  String getName();

  String getPath();

  boolean hasDirectory();

  String getDirectory();

  boolean hasAdditionalData();

  String getAdditionalData();

  boolean isCurrentlyActive();

  void switchTo();

  boolean isCloseable();

  boolean close();
}

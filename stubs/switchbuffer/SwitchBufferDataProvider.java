// Stand-in for the SwitchBuffer plugin's interface of the same name, which that plugin hands in at
// run time; it holds only the members that DradeRia implements.
package switchbuffer;

import java.util.Vector;

import org.gjt.sp.jedit.View;

public interface SwitchBufferDataProvider
{
  String getDisplayName();

  Vector getSwitchBufferDataItems(View view);
}

package draderia;

import org.gjt.sp.jedit.EditPlugin;

/**
 * jEdit plugin class for the jEdit actions provider of SwitchBuffer.
 */
public class DradeRiaPlugin extends EditPlugin
{

}

/*
 * Launches start.sh as a child process, reads its merged stdout and stderr as one string, and
 * checks lines printed there.
 */
package draderia;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;
import java.util.Scanner;

import org.junit.Test;

/** Starts the real jEdit with the built jars through start.sh, running count.bsh, and reads what it prints. */
public class DradeRiaIT
{
  @Test
  public void jEditLoadsTheProviderWhichListsEveryActionAndSwitchesToOne() throws Exception
  {
    ProcessBuilder builder = new ProcessBuilder("timeout", "300", "./start.sh");
    builder.environment().put("DRADERIA_RUN", new File("src/test/resources/count.bsh").getAbsolutePath());
    Process process = builder.redirectErrorStream(true).start();
    // With the \A delimiter, next() returns everything until the process closes its output.
    String output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
    process.waitFor();

    Properties props = new Properties();
    props.load(getClass().getResourceAsStream("/DradeRia.props"));
    // Pulls N out of an "Actions: N" line; with no such line, replaceAll returns the whole output,
    // and the next assert fails.
    String actions = output.replaceAll("(?s).*Actions: (\\d+)\n.*", "$1");
    assertTrue(output, output.contains(props.getProperty("draderia.display-name") + ": " + actions + " items"));
    assertTrue(output, output.contains("Before new-view: 1 views"));
    assertTrue(output, output.contains("After new-view: 2 views"));
  }
}

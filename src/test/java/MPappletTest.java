/*
 * Checks that MPapplet's button opens a visible solution window and that closing that window in
 * applet mode disposes it instead of exiting. The finally block disposes the window even when an
 * assertion fails.
 */
import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import org.junit.Test;

public class MPappletTest {
   @Test
   public void buttonOpensSolutionWindowThatClosingDisposes() {
      MPapplet applet = new MPapplet();
      applet.init();
      assertEquals("Model Problem Solution", applet.RunMethodButton.getLabel());
      applet.RunMethodButton.dispatchEvent(
            new ActionEvent(applet.RunMethodButton, ActionEvent.ACTION_PERFORMED, ""));
      // The field is read after the event is dispatched, because the button's action creates the
      // window.
      MPsolution window = applet.mpSolution;
      try {
         assertTrue(window.isVisible());
         // In applet mode closing disposes the window; System.exit would end this test run.
         window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
         assertFalse(window.isDisplayable());
      } finally {
         window.dispose();
      }
   }
}

/*
 * Each test works on a fresh MPsolution, which has already been run with a = -0.2, b = 2.0 and t
 * from 0 to 10. The window is disposed after every test. The helpers type text into fields and
 * dispatch events directly to the components. assertSolution checks each plotted point against
 * e^(at)(cos bt, sin bt), the real and imaginary parts of e^((a+ib)t).
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import org.junit.After;
import org.junit.Test;

public class MPsolutionTest {
   MPsolution window = new MPsolution();
   MPcenterDisplay plot = window.centerDisplay;

   @After
   public void dispose() {
      window.dispose();
   }

   void type(String... values) {
      for (int i=0; i<values.length; i++) {
         // A null leaves that field as it is, so type(null, null, null, null, ...) changes only
         // the range fields.
         if (values[i] != null) { window.fields[i].setText(values[i]); }
      }
   }

   void press(Button button) {
      button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
   }

   // Fires the item event that a user's choice fires.
   void select(java.awt.Component source) {
      // The event alone does not change a selection, so the tests first call select or setState.
      source.dispatchEvent(new ItemEvent((ItemSelectable) source, ItemEvent.ITEM_STATE_CHANGED, "", ItemEvent.SELECTED));
   }

   void assertSolution(double a, double b, double[] re, double[] im) {
      for (int i=0; i<plot.dataSize; i++) {
         double t = plot.tData[i], m = Math.exp(a*t);
         assertEquals(m*Math.cos(b*t), re[i], 1e-12);
         assertEquals(m*Math.sin(b*t), im[i], 1e-12);
      }
   }

   @Test
   public void runPlotsTypedKAndShowsIt() {
      assertEquals("+", window.southDisplay.opLabel.getText());
      type("0.3", "-1.5", "1", "9");
      press(window.RunButton);
      // With t_0 = 1 and t_f = 9, the 160 points run from t = 1 to t = 9.
      assertEquals(160, plot.dataSize);
      assertEquals(1.0, plot.tData[0], 1e-12);
      assertEquals(9.0, plot.tData[159], 1e-12);
      assertSolution(0.3, -1.5, plot.xData, plot.yData);
      assertEquals("0.30", window.southDisplay.realPart.getText());
      // K = 0.3 - 1.5i is shown with its sign in opLabel and the imaginary part as a magnitude.
      assertEquals("-", window.southDisplay.opLabel.getText());
      assertEquals("1.50", window.southDisplay.imagPart.getText());
   }

   @Test
   public void viewsSwitchRangeAndCurve() {
      window.viewChoice.select(1);
      select(window.viewChoice);
      // The phase-space view sets the range -4 to 4 on both axes, and the field shows -4.0.
      assertArrayEquals(new double[] {-4, 4, -4, 4}, plot.getAxisRange(), 0);
      assertEquals("-4.0", window.fields[4].getText());
      assertSolution(-0.2, 2.0, plot.xData, plot.yData);
      window.viewChoice.select(0);
      select(window.viewChoice);
      assertArrayEquals(new double[] {0, 10, -4, 4}, plot.getAxisRange(), 0);
   }

   @Test
   public void typedRangeIsAppliedAndAutoAxisSpansTheCurve() {
      type(null, null, null, null, "1", "5", "-2", "2.5");
      press(window.RangeButton);
      assertArrayEquals(new double[] {1, 5, -2, 2.5}, plot.getAxisRange(), 0);
      window.autoCheckbox.setState(true);
      select(window.autoCheckbox);
      double[] range = plot.getAxisRange();
      // The bounds start at 0, so the expected y range also includes 0.
      double low = 0, high = 0;
      for (int i=0; i<plot.dataSize; i++) {
         low = Math.min(low, Math.min(plot.xData[i], plot.yData[i]));
         high = Math.max(high, Math.max(plot.xData[i], plot.yData[i]));
      }
      // With auto axis, x keeps the t range 0 to 10, while y spans both Re and Im.
      assertArrayEquals(new double[] {0, 10, low, high}, range, 1e-12);
      assertEquals(String.valueOf(high), window.fields[7].getText());
   }

   @Test
   public void fieldThatHoldsNoNumberIsNamedAndNothingReplots() {
      // The data is copied first, so the check afterwards shows that the failed run left it
      // unchanged.
      double[] re = plot.xData.clone();
      type("1", "-3", "0", "ten");
      press(window.RunButton);
      assertEquals("Not a number: t_f", window.messageLabel.getText());
      assertArrayEquals(re, plot.xData, 0);
      assertEquals("-0.20", window.southDisplay.realPart.getText());
   }

   @Test
   public void fastGrowthIsClampedTenAxisWidthsBeyondTheRange() {
      // With a = 1 and b = 0, Re(y) is e^t; by t = 10 that is far above the clamp.
      type("1", "0", "0", "10");
      press(window.RunButton);
      // Re(y) = e^t is plotted against t, so it stops at ymax + 10 (ymax - ymin) = 84.
      assertEquals(1.0, plot.xData[0], 0);
      assertEquals(84.0, plot.xData[plot.dataSize - 1], 0);
   }
}

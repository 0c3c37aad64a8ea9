package cam.graphics;

import cam.numutil.NumberToString;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

//*************************************************************
// Plot: small replacement of the cam library; a frame with axes,
// ticks, grid and labels, and the lines, symbols, functions and
// texts plotted in it.
//*************************************************************
public class Plot {
   public static final Color BLACK = Color.black;
   public static final Color BLUE  = Color.blue;
   public static final Color RED   = Color.red;
   public static final int   GRID  = 1;

   double[] range = {0.0, 1.0, 0.0, 1.0};  // xmin, xmax, ymin, ymax
   int[]    ticks = {4, 1, 4, 1};          // x major, x minor, y major, y minor
   int      xAxisType, yAxisType;
   boolean  axisFlag, labelsFlag;
   Color    axisColor = BLACK;
   Color    lineColor = BLACK;
   NumberToString NtoS = new NumberToString();
   Vector<PlotObject> objects = new Vector<PlotObject>();
   int      left, top, width, height;     // the frame in pixels

   public void setAxisRange(double[] axisRange) {
      range = axisRange.clone();
   }

   // The range that spans the line and symbol objects, or the current one when there are none.
   public double[] getAxesRange() {
      double[] r = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
      for (PlotObject o : objects) {
         if (o.type > PlotObject.SYMBOLS) { continue; }
         for (int i = 0; i < o.x.length; i++) {
            r[0] = Math.min(r[0], o.x[i]);
            r[1] = Math.max(r[1], o.x[i]);
            r[2] = Math.min(r[2], o.y[i]);
            r[3] = Math.max(r[3], o.y[i]);
         }
      }
      if (r[0] > r[1]) { return range.clone(); }
      for (int i = 0; i < 4; i += 2) {
         if (r[i] == r[i+1]) { r[i] -= 1.0; r[i+1] += 1.0; }
      }
      return r;
   }

   public void axisOn() { axisFlag = true; }
   public void labelsOn() { labelsFlag = true; }
   public void setAxisLabelPrecision(int digits) { NtoS.setPrecision(digits); }
   public void setAxisLabelType(int type) { NtoS.setScientific(type == 1); }
   public void setXAxisType(int type) { xAxisType = type; }
   public void setYAxisType(int type) { yAxisType = type; }
   public void setAxisColor(Color color) { axisColor = color; }
   public void setLineColor(Color color) { lineColor = color; }

   public void setAxisRGBColor(double[] rgb) {
      axisColor = new Color((int) rgb[0], (int) rgb[1], (int) rgb[2]);
   }

   public void setTicks(int xMajor, int xMinor, int yMajor, int yMinor) {
      ticks = new int[] {xMajor, xMinor, yMajor, yMinor};
   }

   public PlotObject plotLines(double[] x, double[] y) {
      return add(PlotObject.LINES, x.clone(), y.clone(), 0, null);
   }

   // Only type 0, a filled circle, is drawn.
   public PlotObject plotSymbols(double[] x, double[] y, double size, int type) {
      return add(PlotObject.SYMBOLS, x.clone(), y.clone(), size, null);
   }

   public PlotObject plotFunction(String function, int points) {
      return add(PlotObject.FUNCTION, null, null, points, function);
   }

   // x and y are frame coordinates: (0, 0) lower left, (1, 1) upper right.
   public PlotObject plotText(String text, double x, double y) {
      return add(PlotObject.TEXT, new double[] {x}, new double[] {y}, 0, text);
   }

   public void removePlotObject(PlotObject object) {
      objects.removeElement(object);
   }

   PlotObject add(int type, double[] x, double[] y, double size, String text) {
      PlotObject object = new PlotObject(type, lineColor, x, y, size, text);
      objects.addElement(object);
      return object;
   }

   int xPixel(double x) { return left + (int) ((x - range[0]) * width / (range[1] - range[0])); }
   int yPixel(double y) { return top + height - (int) ((y - range[2]) * height / (range[3] - range[2])); }

   // Draws the frame across a canvas of size d, with room for the labels and the title.
   void draw(Graphics g, Dimension d) {
      left = 60;
      top = 30;
      width = d.width - 90;
      height = d.height - 60;
      if (axisFlag) {
         g.setColor(axisColor);
         g.drawRect(left, top, width, height);
         drawAxis(g, true, ticks[0], ticks[1], xAxisType, range[0], range[1]);
         drawAxis(g, false, ticks[2], ticks[3], yAxisType, range[2], range[3]);
      }
      Graphics clip = g.create();
      clip.clipRect(left, top, width + 1, height + 1);
      for (PlotObject o : objects) {
         g.setColor(o.color);
         clip.setColor(o.color);
         if (o.type == PlotObject.TEXT) {
            g.drawString(o.text, left + (int) (o.x[0] * width), top + height - (int) (o.y[0] * height));
            continue;
         }
         double[] x = o.x, y = o.y;
         if (o.type == PlotObject.FUNCTION) {
            x = new double[(int) o.size];
            y = new double[x.length];
            Expression function = new ExpressionBuilder(o.text).variables("x").build();
            for (int i = 0; i < x.length; i++) {
               x[i] = range[0] + i * (range[1] - range[0]) / (x.length - 1);
               y[i] = function.setVariable("x", x[i]).evaluate();
            }
         }
         int[] px = new int[x.length], py = new int[x.length];
         int r = (int) (2 * o.size);
         for (int i = 0; i < x.length; i++) {
            px[i] = xPixel(x[i]);
            py[i] = yPixel(y[i]);
            if (o.type == PlotObject.SYMBOLS) { clip.fillOval(px[i] - r, py[i] - r, 2 * r, 2 * r); }
         }
         if (o.type != PlotObject.SYMBOLS) { clip.drawPolyline(px, py, x.length); }
      }
      clip.dispose();
   }

   // Ticks, grid lines and labels of the x axis (horizontal) or the y axis: major intervals
   // with minor ticks between two majors.
   void drawAxis(Graphics g, boolean horizontal, int major, int minor, int type, double low, double high) {
      int n = major * (minor + 1);
      for (int i = 0; i <= n; i++) {
         int x = horizontal ? left + i * width / n : left;
         int y = horizontal ? top + height : top + height - i * height / n;
         int length = (i % (minor + 1) == 0) ? 6 : 3;
         g.drawLine(x, y, horizontal ? x : x + length, horizontal ? y - length : y);
         if (length == 3) { continue; }
         if (type == GRID) { g.drawLine(x, y, horizontal ? x : x + width, horizontal ? top : y); }
         if (labelsFlag) {
            String label = NtoS.toString(low + i * (high - low) / n);
            int w = g.getFontMetrics().stringWidth(label);
            g.drawString(label, horizontal ? x - w / 2 : x - w - 4, horizontal ? y + 15 : y + 4);
         }
      }
   }
}

package cam.graphics;

import java.awt.Color;

//*************************************************************
// PlotObject: small replacement of the cam library; one thing
// drawn on a Plot, with the colour it was plotted in.
//*************************************************************
public class PlotObject {
   static final int LINES = 0, SYMBOLS = 1, FUNCTION = 2, TEXT = 3;

   int      type;
   Color    color;
   double[] x, y;     // data points, or the frame position of a text
   double   size;     // a symbol's size, or the points of a function
   String   text;     // the text, or the function's expression in x

   PlotObject(int type, Color color, double[] x, double[] y, double size, String text) {
      this.type = type;
      this.color = color;
      this.x = x;
      this.y = y;
      this.size = size;
      this.text = text;
   }
}

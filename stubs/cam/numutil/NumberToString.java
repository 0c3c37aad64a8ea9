package cam.numutil;

import java.util.Locale;

//*************************************************************
// NumberToString: small replacement of the cam library; formats
// a number in fixed or scientific notation with a '.' point.
//*************************************************************
public class NumberToString {
   boolean scientific = false;
   int precision = 2;

   public void setScientific(boolean flag) {
      scientific = flag;
   }

   public void setPrecision(int digits) {
      precision = digits;
   }

   // precision digits after the point: "5.00", or "5.00e+00" when scientific
   public String toString(double value) {
      return String.format(Locale.ROOT, "%." + precision + (scientific ? "e" : "f"), value);
   }
}

package cam.dataxchg;

import java.util.Hashtable;

//*************************************************************
// ParameterList: small replacement of the cam library; a named
// list of named numbers.
//*************************************************************
public class ParameterList {
   String listName;
   Hashtable<String, Double> values = new Hashtable<String, Double>();

   public ParameterList(String name) {
      listName = name;
   }

   public String getListName() {
      return listName;
   }

   public void setDouble(String name, double value) {
      values.put(name, value);
   }

   public double getDouble(String name) {
      return values.get(name);
   }
}

/*
 * An AWT panel at a fixed 625x80 size that shows a title, an initial-value label and the complex
 * constant K as "K = a + b i". setParameterLists picks out the parameter list named "Application
 * Parameters" and then calls displayResults, which fills the K labels from that list's "a" and "b"
 * values.
 */
import cam.dataxchg.ParameterList;
import cam.numutil.NumberToString;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.util.Vector;

public class MPsouthDisplay extends Panel 
{
	/**
	 * Null until setParameterLists assigns it, so displayResults can only run after a matching
	 * list has been supplied.
	 */
	ParameterList appParameters;
	 
   NumberToString NtoS;
   Label kLabel = new Label();
    Label realPart = new Label();
    Label opLabel = new Label();
    Label imagPart = new Label();
    Label iLabel = new Label();
	Label initialLabel = new Label();
	Label titleLabel = new Label();

	public MPsouthDisplay() 
   {
      // With no layout manager, each label's setBounds fixes its pixel position. The K labels sit
      // left to right from x=330 to x=504 so they read as one expression.
      setLayout(null);
		 setBackground(Color.white);
		getInsets();
			  setSize(625, 80);

      kLabel.setText("K = ");
      add(kLabel);
      kLabel.setFont(new Font("SansSerif", Font.PLAIN, 18));
      kLabel.setBounds(330, 14, 38, 40);

      // Placeholder text, shown until displayResults overwrites it.
      realPart.setText("5.00");
      realPart.setAlignment(java.awt.Label.RIGHT);
      add(realPart);
      realPart.setFont(new Font("SansSerif", Font.PLAIN, 18));
      realPart.setBounds(374, 14, 52, 40);

      opLabel.setText("+");
      opLabel.setAlignment(java.awt.Label.CENTER);
      add(opLabel);
      opLabel.setFont(new Font("SansSerif", Font.PLAIN, 18));
      opLabel.setBounds(430, 14, 26, 40);

      imagPart.setText("-2.01");
      imagPart.setAlignment(java.awt.Label.RIGHT);
      add(imagPart);
      imagPart.setFont(new Font("SansSerif", Font.PLAIN, 18));
      imagPart.setBounds(456, 14, 46, 40);

      iLabel.setText("i");
      add(iLabel);
      iLabel.setForeground(Color.red);
      iLabel.setFont(new Font("SansSerif", Font.PLAIN, 18));
      iLabel.setBounds(504, 14, 38, 40);

		
 		initialLabel.setText("y(0) = 1.0");
 		initialLabel.setAlignment(java.awt.Label.CENTER);
 		add(initialLabel);
 		initialLabel.setFont(new Font("SansSerif", Font.PLAIN, 18));
	 	initialLabel.setBounds(30, 36, 198, 40);

 		titleLabel.setText("Solution of dy/dt = Ky  ");
 		titleLabel.setAlignment(java.awt.Label.CENTER);
 		add(titleLabel);
 		titleLabel.setFont(new Font("SansSerif", Font.PLAIN, 18));
 		titleLabel.setBounds(12, 2, 252, 40);

		SymAction lSymAction = new SymAction();

		NtoS = new NumberToString();
	}

	  void displayResults()
	  {
		  double a,b,x_0,y_0,t_0,t_f;
		  String partText;
		
		  a=appParameters.getDouble("a");
		  b=appParameters.getDouble("b");
		  x_0=appParameters.getDouble("x_0");
		  y_0=appParameters.getDouble("y_0");
		  t_0=appParameters.getDouble("t_0");
		  t_f=appParameters.getDouble("t_f");
		
		  // Both parts use fixed-point notation with a precision of 2.
		  NtoS.setScientific(false);
		  NtoS.setPrecision(2);
	
		  partText=NtoS.toString(a);
  		  realPart.setText(partText);

		  // show the imaginary part's sign in opLabel and its magnitude in imagPart
		  if (b >= 0) {
			  partText=NtoS.toString(b);
			  opLabel.setText("+");
		 	  imagPart.setText(partText);
		  } else {
			  // The magnitude is formatted, not b itself, so the sign appears only once. For
			  // example, b = -2.01 gives opLabel "-" and imagPart formatted from 2.01, which reads
			  // "K = a - 2.01 i".
			  partText=NtoS.toString(-b);
			  opLabel.setText("-");
		      imagPart.setText(partText);
		  }
	  }

	  public void setParameterLists (Vector v) {
		  // Every list is checked, so if two share the name the later one wins; if none match,
		  // appParameters keeps its earlier value.
		  for (int i=0; i<v.size(); i++) { 
			   ParameterList pl = (ParameterList) v.elementAt(i);   
			   if (pl.getListName().equals ("Application Parameters"))  appParameters=pl;            
		  }
		  displayResults();
	  }


   class SymAction implements java.awt.event.ActionListener {
      public void actionPerformed(java.awt.event.ActionEvent event) 
      {
      }
   }
}

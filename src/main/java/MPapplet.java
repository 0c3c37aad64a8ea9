/*
 * Applet that shows one button; init attaches a SymAction listener to it, and each press is routed
 * through actionPerformed to RunMethodButton_ActionPerformed, which builds an MPsolution, calls
 * setAppletFlag(true), sizes it to its preferred size and shows it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//*************************************************************
// MPapplet:
//*************************************************************
public class MPapplet extends Applet {
   Button RunMethodButton = new Button();
   MPsolution mpSolution;
   
   // Class constructor
   public MPapplet() {
   }
    
   // Button event handlers
   void RunMethodButton_ActionPerformed(ActionEvent event) {
      // Each press creates a new MPsolution and overwrites this field, so the field refers only to
      // the most recently opened one.
      mpSolution = new MPsolution();
      mpSolution.setAppletFlag(true);
      // The size is set before setVisible so it first appears at its preferred size.
      mpSolution.setSize(mpSolution.getPreferredSize());
      mpSolution.setVisible(true);
   }   
   
   // Initialize the applet
   public void init() 
   {
      setLayout(new BorderLayout(0,0));
      setSize(300, 50);
      RunMethodButton.setLabel("Model Problem Solution");
      add("Center", RunMethodButton);
      RunMethodButton.setBackground(new Color(31, 224, 171));
      SymAction action = new SymAction();
      RunMethodButton.addActionListener(action);
    }
    
    //--------------------------------------------------------
    class SymAction implements java.awt.event.ActionListener
     {
        public void actionPerformed(ActionEvent event) 
        {
            Object source = event.getSource();
            // Events from any other source are ignored.
            if (source == RunMethodButton)
                RunMethodButton_ActionPerformed(event);
        }
     } 
    //--------------------------------------------------------     
    
}

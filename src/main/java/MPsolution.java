/*
 * Builds the model problem's solution window: the plot in the center, the display of K below it,
 * and on the right a two-column grid of labelled fields, buttons, a view choice, an auto-axis
 * checkbox and a message label. Run reads a, b, t_0 and t_f into appParameters, which also holds
 * x_0 and y_0, and hands the one-element Vector holding it to both displays. Set range reads the
 * last four fields into the plot's axis range. After every handler, showRange copies the plot's
 * actual range and auto-axis state back into the controls. The constructor ends by running once
 * with the default fields, so the window opens showing a solution.
 */
import cam.dataxchg.ParameterList;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

//*************************************************************
// MPsolution: the solution window; joins the plot, the display
// of K and the controls.
//*************************************************************
public class MPsolution extends Frame {
   MPcenterDisplay centerDisplay = new MPcenterDisplay();
   MPsouthDisplay  southDisplay  = new MPsouthDisplay();
   ParameterList   appParameters = new ParameterList("Application Parameters");
   Vector          parameterLists = new Vector();
   // The first four fields go to appParameters, the last four are the axis range.
   String[]    names = {"a", "b", "t_0", "t_f", "xmin", "xmax", "ymin", "ymax"};
   /**
    * Index i of fields belongs to names[i], so readFields(first) and the Run loop rely on both
    * arrays sharing one order.
    */
   TextField[] fields = new TextField[8];
   Button   RunButton = new Button("Run");
   Button   RangeButton = new Button("Set range");
   Choice   viewChoice = new Choice();
   Checkbox autoCheckbox = new Checkbox("Auto axis");
   Label    messageLabel = new Label();
   /**
    * Stays false until setAppletFlag is called, so a window nobody flags ends the program when
    * closed.
    */
   boolean  appletFlag;

   // Class constructor
   public MPsolution() {
      setTitle("Model Problem Solution");
      setLayout(new BorderLayout(0,0));
      // Each display's preferred size is fixed at the size it has here, so the BorderLayout keeps
      // that size when laying out.
      centerDisplay.setPreferredSize(centerDisplay.getSize());
      southDisplay.setPreferredSize(southDisplay.getSize());
      add("Center", centerDisplay);
      add("South", southDisplay);

      Panel grid = new Panel(new GridLayout(0, 2));
      String[] defaults = {"-0.2", "2.0", "0.0", "10.0"};
      for (int i=0; i<8; i++) {
         fields[i] = new TextField(i < 4 ? defaults[i] : "");
         grid.add(new Label(names[i] + " ="));
         grid.add(fields[i]);
         // The grid has two columns, so Run and the view choice fill the row after t_f and the
         // range fields follow below them.
         if (i == 3) { grid.add(RunButton); grid.add(viewChoice); }
      }
      grid.add(RangeButton);
      grid.add(autoCheckbox);
      viewChoice.add("Time");
      viewChoice.add("Phase-space");
      Panel controls = new Panel(new BorderLayout(0,0));
      // The controls panel asks for 193 x 307 pixels.
      controls.setPreferredSize(new Dimension(625 - 432, 307));
      controls.add("Center", grid);
      controls.add("South", messageLabel);
      add("East", controls);

      // y(0) = x_0 + i y_0 = 1.0
      appParameters.setDouble("x_0", 1.0);
      appParameters.setDouble("y_0", 0.0);
      // The displays receive this same list, so later setDouble calls change values they already
      // hold.
      parameterLists.addElement(appParameters);

      SymAction action = new SymAction();
      RunButton.addActionListener(action);
      RangeButton.addActionListener(action);
      SymItem item = new SymItem();
      viewChoice.addItemListener(item);
      autoCheckbox.addItemListener(item);
      addWindowListener(new SymWindow());
      // The handler ignores its event, so null is accepted; this first run also fills the range
      // fields through showRange.
      RunButton_ActionPerformed(null);
   }

   public void setAppletFlag(boolean flag) {
      appletFlag = flag;
   }

   // Reads four fields from first on; a field that holds no number is named and null returned.
   double[] readFields(int first) {
      // Parsing stops at the first field without a number, so nothing is returned for the fields
      // after it. For example, "ten" in t_f gives "Not a number: t_f". Text that parseDouble
      // accepts, such as "NaN", passes.
      double[] values = new double[4];
      for (int i=0; i<4; i++) {
         try {
            values[i] = Double.parseDouble(fields[first + i].getText().trim());
         } catch (NumberFormatException e) {
            messageLabel.setText("Not a number: " + names[first + i]);
            return null;
         }
      }
      // A good read clears the message left by an earlier failure.
      messageLabel.setText("");
      return values;
   }

   // Fills the range fields and the auto axis checkbox from the plot.
   void showRange() {
      // The range is read in xmin, xmax, ymin, ymax order, which matches fields 4 to 7.
      // String.valueOf writes -4 as "-4.0".
      double[] range = centerDisplay.getAxisRange();
      for (int i=0; i<4; i++) {
         fields[4 + i].setText(String.valueOf(range[i]));
      }
      // The checkbox follows the plot's flag rather than the user's last click.
      autoCheckbox.setState(centerDisplay.autoAxisFlag);
   }

   // Event handlers
   void RunButton_ActionPerformed(ActionEvent event) {
      double[] values = readFields(0);
      // A bad field leaves appParameters and both displays as they were.
      if (values == null) { return; }
      for (int i=0; i<4; i++) {
         appParameters.setDouble(names[i], values[i]);
      }
      // The parameters must be stored before this call so that both displays read the new values.
      centerDisplay.setParameterLists(parameterLists);
      southDisplay.setParameterLists(parameterLists);
      showRange();
   }

   void RangeButton_ActionPerformed(ActionEvent event) {
      double[] values = readFields(4);
      if (values == null) { return; }
      // The four values go over in the same order that showRange reads them back.
      centerDisplay.setAxisRange(values);
      showRange();
   }

   void viewChoice_ItemStateChanged(ItemEvent event) {
      // The index follows the order of the choice's items: 0 is Time and 1 is Phase-space.
      centerDisplay.setDisplayType(viewChoice.getSelectedIndex());
      showRange();
   }

   void autoCheckbox_ItemStateChanged(ItemEvent event) {
      centerDisplay.setAutoAxisFlag(autoCheckbox.getState());
      showRange();
   }

   // Starts the program on its own.
   public static void main(String[] args) {
      MPsolution mpSolution = new MPsolution();
      // With the flag false, closing the window calls System.exit.
      mpSolution.setAppletFlag(false);
      mpSolution.setSize(mpSolution.getPreferredSize());
      mpSolution.setVisible(true);
   }

   //--------------------------------------------------------
   class SymAction implements java.awt.event.ActionListener {
      /**
       * The two buttons share this one listener, which picks the handler by the event's source.
       * Any other source is ignored.
       */
      public void actionPerformed(ActionEvent event) {
         Object source = event.getSource();
         if (source == RunButton)
            RunButton_ActionPerformed(event);
         else if (source == RangeButton)
            RangeButton_ActionPerformed(event);
      }
   }

   class SymItem implements java.awt.event.ItemListener {
      public void itemStateChanged(ItemEvent event) {
         Object source = event.getSource();
         if (source == viewChoice)
            viewChoice_ItemStateChanged(event);
         else if (source == autoCheckbox)
            autoCheckbox_ItemStateChanged(event);
      }
   }

   // Closing disposes a window that the applet opened and ends the program otherwise.
   class SymWindow extends java.awt.event.WindowAdapter {
      public void windowClosing(WindowEvent event) {
         if (appletFlag)
            dispose();
         else
            System.exit(0);
      }
   }
}

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//*************************************************************
// MPappletHost: stands in for the browser or applet viewer that
// hosts MPapplet; it creates the applet, calls init() and start()
// and shows it at 300 x 50 in a Frame.
//*************************************************************
public class MPappletHost {
   public static void main(String[] args) {
      MPapplet applet = new MPapplet();
      applet.init();
      applet.start();
      applet.setPreferredSize(applet.getSize());
      Frame frame = new Frame("MPapplet");
      frame.add("Center", applet);
      frame.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent event) {
            System.exit(0);
         }
      });
      frame.pack();
      frame.setVisible(true);
   }
}

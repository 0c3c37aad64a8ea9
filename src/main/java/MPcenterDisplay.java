/*
 * Panel that plots m = exp(a*t), x = m*cos(b*t), y = m*sin(b*t) over [t_0, t_f] on a
 * SingleFramePlot, either as y against x (displayType 1) or as x and y each against t (any other
 * value). The constructor styles the plot and calls refreshRange; setParameterLists supplies the
 * parameters and triggers plotResults. setDisplayType, setAutoAxisFlag and setAxisRange change the
 * shared axisBase, autoAxisFlag and displayType state that plotResults reads on every redraw.
 */
import cam.dataxchg.ParameterList;
import cam.graphics.Plot;
import cam.graphics.PlotObject;
import cam.graphics.SingleFramePlot;
import cam.numutil.NumberToString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Panel;
import java.util.Vector;

//************************************************************************
//************************************************************************
public class MPcenterDisplay extends Panel {
   NumberToString NtoS;    
   SingleFramePlot displayCanvas;
   
   PlotObject xAxisObject  = null;  
   PlotObject originObject = null; 
   PlotObject titleObject  = null;
   PlotObject solnObject1  = null; 
   PlotObject solnObject2  = null; 
   
   ParameterList appParameters  = null;   
   int           displayType;     // 0=Time, 1=Phase-space
   double[]      axisBase; 
   double[]      xData, yData, tData;
   int           dataSize; 
   boolean       autoAxisFlag = true;
   
   // Constructor
   public MPcenterDisplay() {
      
      setLayout(new BorderLayout(0, 0));
      getInsets();
      setSize(432,307);

      // Set up the canvas for displaying results
      displayCanvas = new SingleFramePlot();
      displayCanvas.setBounds(0, 0, 402, 307);
      displayCanvas.setScaleToDisplay(false);
      displayCanvas.setRealTimePlotFlag(false);
      add("Center", displayCanvas);   
      displayCanvas.setBackground(new Color(0xEEEEEE));
       // Set up plot object with initial plot settings
      axisBase = new double[4];   
      axisBase[0] = -4.0;
      axisBase[1] = 4.0;
      axisBase[2] = -4.0;
      axisBase[3] = 4.0;
      Plot plot = displayCanvas.getPlot();
      titleObject = plot.plotText("Im(y) vs. Re(y)",0,1.05);
      plot.axisOn();
      plot.labelsOn();
      plot.setAxisLabelPrecision(3);
      plot.setAxisLabelType(0);
      plot.setAxisColor(Plot.BLACK);
      plot.setTicks(4,3,4,3);
      plot.setAxisRange(axisBase);  
      plot.setAxisRGBColor(new double[]{ 136 , 221 , 198 });
      plot.setXAxisType(Plot.GRID);
      plot.setYAxisType(Plot.GRID);
      plot.setLineColor(Plot.BLACK);
      // The zero line and the origin marker below are not touched by clearPlots, so they stay on
      // the plot through every redraw.
      xAxisObject = plot.plotFunction("0", 2);
      // Both one-element arrays hold 0.0, so this places a single symbol at (0, 0).
      originObject = plot.plotSymbols(new double[1],new double[1],1.5,0);
      plot.setLineColor(Plot.BLACK);
      autoAxisFlag = true;
      setVisible(true);

      NtoS   = new NumberToString(); 
      dataSize =  100 + 1;  // points on problem bounds
      xData = new double[dataSize];
      yData = new double[dataSize];
      tData = new double[dataSize];
      displayType = 0; 
      // With displayType 0 this leaves axisBase at t 0..10 by -4..4, replacing the -4..4 square
      // given to the plot above; plotResults applies it on the next redraw.
      refreshRange();
     
   }

   //==============================================================
   // Support methods
   //==============================================================
   
   //---------------------------------------------------------------
   public void clearPlots() {
       Plot plot = displayCanvas.getPlot();
       if (titleObject != null) { plot.removePlotObject(titleObject); }
       if (solnObject1 != null) { plot.removePlotObject(solnObject1); }   
       if (solnObject2 != null) { plot.removePlotObject(solnObject2); }   
       solnObject1 = null;                  
       solnObject2 = null;                  
       titleObject = null;  
   }  
   //---------------------------------------------------------------
   public double[] getAxisRange() {
       return axisBase;
   }
   //---------------------------------------------------------------
   void plotResults() 
   {
       // Nothing is drawn until setParameterLists has found a list named "Application Parameters".
       if (appParameters == null) { return; }

       // Get the parameter values
       double     a        = appParameters.getDouble("a");
       double     b        = appParameters.getDouble("b");
       double     x_0      = appParameters.getDouble("x_0");
       double     y_0      = appParameters.getDouble("y_0");
       double     t_0      = appParameters.getDouble("t_0");
       double     t_f      = appParameters.getDouble("t_f");
       // One sample per 0.05 of time, with at least 101: t_0 = 0, t_f = 10 gives n = 200, while
       // t_f = 3 gives 60, which is raised to 101.
       int n = (int) ( (t_f-t_0) / 0.05 );     
       if (n != dataSize) {
          if (n < 101) { n = 101; }
          dataSize =  n;
          xData = new double[dataSize];
          yData = new double[dataSize];  
          tData = new double[dataSize];
       }

      // Set the axes
      Plot plot = displayCanvas.getPlot();
      // In auto mode the range is taken from the plot itself; otherwise the last range set by
      // refreshRange or setAxisRange is applied.
      if (autoAxisFlag == true) { axisBase = plot.getAxesRange(); }
      plot.setAxisRange(axisBase);

      // Spans of the visible window, used to pin samples that lie more than ten spans outside it;
      // for -4..4, dx = 8, so x is held within [-84, 84], which also keeps exp overflow from
      // reaching the plot as Infinity.
      double dx = axisBase[1] - axisBase[0];
      double dy = axisBase[3] - axisBase[2];
        

      // -----------------------------------
      // ---- Plot settings
      // -----------------------------------      
      if (displayType == 1) {   // phase-space
        try {
            // Removing the previous title and curves first stops redraws from stacking objects on
            // the plot.
            clearPlots();
            titleObject = plot.plotText("Im(y) vs. Re(y)",0,1.05);
            plot.setLineColor(Plot.BLUE);  

             // Dividing by dataSize-1 makes i = 0 land on t_0 and the last index on t_f; with 101
             // samples over 0..10, dt = 0.1.
             double dt = (t_f - t_0)/(dataSize-1);
             for (int i=0; i<dataSize; i++) {
                 double t  = ( t_0 + i*dt );
                 double m  = Math.exp(a*t);
                 double x  = m*Math.cos(b*t);
                 double y  = m*Math.sin(b*t);
                 if (x < axisBase[0]-10*dx) { x = axisBase[0]-10*dx; }
                 if (x > axisBase[1]+10*dx) { x = axisBase[1]+10*dx; }
                 if (y < axisBase[2]-10*dy) { y = axisBase[2]-10*dy; }
                 if (y > axisBase[3]+10*dy) { y = axisBase[3]+10*dy; }
                 xData[i] = x;
                 yData[i] = y;  
             }
            solnObject1  = plot.plotLines(xData, yData);  
            plot.setLineColor(Plot.BLACK);
            displayCanvas.refresh();  
        } catch (Exception e) { }
  
      // -----------------------------------
      // ---- Plot settings
      // -----------------------------------   
    }  else { // time plots
         try {          

            clearPlots();
            titleObject = plot.plotText("Im(y) & Re(y) vs. t",0,1.05);
            plot.setLineColor(Plot.BLUE);  

             double dt = (t_f - t_0)/(dataSize-1);
             for (int i=0; i<dataSize; i++) {
                 double t  = ( t_0 + i*dt );
                 double m  = Math.exp(a*t);
                 tData[i]  = t;
                 double x  = m*Math.cos(b*t);
                 double y  = m*Math.sin(b*t);
                 // In time mode both x and y are drawn vertically against t, so both are clamped
                 // against the vertical range axisBase[2..3].
                 if (x < axisBase[2]-10*dy) { x = axisBase[2]-10*dy; }
                 if (x > axisBase[3]+10*dy) { x = axisBase[3]+10*dy; }
                 if (y < axisBase[2]-10*dy) { y = axisBase[2]-10*dy; }
                 if (y > axisBase[3]+10*dy) { y = axisBase[3]+10*dy; }
                 xData[i] = x;
                 yData[i] = y;  
             }
            // The cosine part is drawn in blue and the sine part in red, and the line colour is
            // reset to black afterwards.
            solnObject1  = plot.plotLines(tData, xData);  
            plot.setLineColor(Plot.RED);
            solnObject2  = plot.plotLines(tData, yData);  
            plot.setLineColor(Plot.BLACK);
            displayCanvas.refresh();  
        } catch (Exception e) { }
    }
   }
   //-----------------------------------------------------------------
   public void refreshRange() 
   {
       // Both branches turn auto mode off, so a display change always starts from a fixed default
       // window: a -4..4 square for phase space, or t 0..10 by -4..4 for time plots.
       if (displayType == 1) {   // phase-space
           autoAxisFlag = false;
           axisBase[0] = -4.0;
           axisBase[1] = 4.0;
           axisBase[2] = -4.0;
           axisBase[3] = 4.0;     
       } else  {
           autoAxisFlag = false;
           axisBase[0] = 0.0;
           axisBase[1] = 10.0;
           axisBase[2] = -4.0;
           axisBase[3] = 4.0;     
       }
   }
   //-----------------------------------------------------------------
   public void setAutoAxisFlag(boolean flag) {
 
       // The change takes effect at once, because plotResults rereads the flag and redraws.
       autoAxisFlag = flag;
       plotResults();
   }
   //--------------------------------------------------------------
   public void setAxisRange(double[]  axisRange) {
       // Elements are copied into the existing array, so axisRange may hold at most four values;
       // only the axes are refreshed and the curves are not recomputed.
       autoAxisFlag = false;  
       for (int i=0; i<axisRange.length; i++) {
          axisBase[i] = axisRange[i];
       }
       Plot plot = displayCanvas.getPlot();
       plot.setAxisRange(axisBase);
       displayCanvas.refresh();
   }  
   //--------------------------------------------------------------------  
   void setDisplayType(int type) {
        displayType = type;
        // The default window must be reset before plotResults so the new mode is drawn in its own
        // range.
        refreshRange();
        plotResults();
   }
   //---------------------------------------------------------------------
   public void setParameterLists(Vector parameterLists) {
       // Every element is cast to ParameterList; if several share the name the last one wins, and
       // if none matches the previous appParameters is kept.
       for (int i=0; i<parameterLists.size(); i++) {
          ParameterList pList = (ParameterList) parameterLists.elementAt(i);
          if ( pList.getListName().equals("Application Parameters") ) {
             appParameters = pList;
          }
       }
       plotResults();
   }  
}

/*
 * Holds a fixed number of same-sized frame images for one sprite and draws the selected frame at a
 * stored position. Frames are filled either one per SetSprite(int, String) call or all at once by
 * cutting a single sheet image into cells. After that, SetXY and SetFrame pick where and which
 * frame DrawSprite paints. Progress and error messages go to standard output.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DaSprite {
	Image [] im_bild;
	public int pos_x, pos_y;
	public int size_x, size_y;
	int i_frame;
	int i_anzahl;
	/**
	 * Must be assigned before errorMsg(Graphics, String) runs, since that method draws with it.
	 */
	static Font FONT;
	

    public DaSprite (int i_anzahl , int size_x, int size_y)
	{
	 pos_x=0;
	 pos_y=0;
	 
	 this.i_frame=0;
	 this.i_anzahl=i_anzahl;
	 this.size_x=size_x;
	 this.size_y=size_y;
	 
	 im_bild = new Image[i_anzahl];
	 
	 
	}	

    public boolean SetSprite (int imnr, String imname)
	{
     Fehler ("DaSprite nummer"+imnr+" anlegen '"+imname+"' ");
      	
     if (imnr>=i_anzahl) return false;

         try
         {
           im_bild[imnr]=Image.createImage(imname);
         }
        catch (IOException e)
         {
		  Fehler ("Fehler beim anlegen von Spritenr:"+imnr);
          return false;
          }    
	 Fehler ("war erfolgreich !!");
       		 
	 return true;
	 }  




    public boolean SetSprite (String imname)
	{
     Fehler ("DaSprite anlegen '"+imname+"'");
      	
     Image tim;
    
     

         try
         {
           tim=Image.createImage(imname);
         }
        catch (IOException e)
         {
		  Fehler ("Fehler/Laden Bild");
          return false;
          }    
	 
	 // The sheet must divide exactly into cells; a 64x32 sheet with 16x16 cells passes and yields
	 // 4 columns and 2 rows.
	 if (tim.getHeight() % size_y !=0)
	 {
	  Fehler ("Fehler / Sprite Y ist nicht ok");
	  return false;

	 }

	 if (tim.getWidth() % size_x !=0)
	 {
	  Fehler ("Fehler / Sprite X ist nicht OK");
	  return false;

	 }

	 // hoch anzahl der zeichen aus
	 int anz_x, anz_y;

	 anz_x=tim.getWidth()/size_x;
	 anz_y=tim.getHeight()/size_y;



	 int cnt;
	
	 cnt=0;
	 // Frames are numbered row by row, left to right, so in the 4x2 example frame 5 is column 1 of
	 // row 1.
	 for (int yy=0;yy<anz_y;yy++)
	 {
	  for (int xx=0;xx<anz_x;xx++)
	  {
	   im_bild[cnt]=Image.createImage(size_x,size_y);
	   
	   Graphics ts=im_bild[cnt].getGraphics();
	   // The black fill shows through wherever the sheet pixels are transparent.
	   ts.setColor(0x000000);
       ts.fillRect(0,0,size_x,size_y);	   
       // The negative offset moves the wanted cell onto the frame's origin, and the frame's own
       // size clips away the rest of the sheet.
       ts.drawImage(tim,xx*size_x*-1,yy*size_y*-1,0);
	  cnt++; 
	  }
	 }			
	 	 

	 Fehler ("war erfolgreich !!");
       		 
	 return true;
	 }  
		 
	    public void SetXY (int x, int y)
	 {
	  pos_x=x;
	  pos_y=y;
  
	 }

     public boolean SetFrame (int frame)
	 {
	  
	  if (frame>=i_anzahl) return false;
	 				      
	  i_frame=frame;
	  return true;
	 }	 
	 
	 
	 public void DrawSprite (Graphics s)
	 {
      s.drawImage(im_bild[i_frame], pos_x,pos_y, 0);    
	 }




   void Fehler (String msg)
   {
	System.out.println (" "+msg);
	}


  // ----------- Fehlerbehandlung ..
  void errorMsg (Exception ex)
  {
  }


  void errorMsg (Graphics g, Exception ex)
  {
   if (ex.getMessage()==null) {};
  }
   
  void errorMsg (Graphics g, String txt)
  {
  			 g.setColor(0xffffff);
  			 g.fillRect (0,0,100,100) ;

  			 FONT.stringWidth (txt);
  			
  			 
  			 g.setColor (0xff0000);
  			 g.setFont(FONT);

  			 
  			 g.drawString (txt,0,0, Graphics.TOP|Graphics.LEFT);
  }


	
	}

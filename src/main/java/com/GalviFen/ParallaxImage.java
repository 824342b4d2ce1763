/*
 * Draws a panning sea scene in layers: wave strips, a lighthouse, three boats, far clouds and
 * drifting clouds. Each layer goes through ParallaxCamera.calculateParallaxMatrix with its own x
 * factor, so as the camera's x position changes, the layers shift by different amounts.
 * RenderImage clamps the camera, advances the boat offsets and draws back to front, with both
 * cloud groups drawn last and so on top of the sea. The wave alpha trasp is read from preferences
 * at the end of each frame, so the waves are invisible on the first frame and a changed setting
 * shows one frame late.
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class ParallaxImage {
	
	float x_ship_grande,x_ship_piccola,x_ship_sx;
    float x_nuv_grande,x_nuv_media,x_nuv_piccola;
    boolean updateCamera=false;
    Preferences preferen;
    private float trasp;
	private SpriteBatch batchOondaFaro;
	private SpriteBatch spriteFarCloud;
	private SpriteBatch spriteFaro;
	private SpriteBatch cloudBatch;
	private SpriteBatch batchOnda;
	
	public static final String WALLPAPER_PREF_NAME="Settings";
	private ParallaxCamera camera;
	private OrthoCamController controller;
	private RepetMovment repetMov;

   
    public ParallaxImage()
    {preferen=Gdx.app.getPreferences(WALLPAPER_PREF_NAME);
    	batchOondaFaro=new SpriteBatch();
    	spriteFarCloud=new SpriteBatch();
    	spriteFaro=new SpriteBatch();
    	cloudBatch=new SpriteBatch();
    	batchOnda=new SpriteBatch();
        // The viewport is the screen size in pixels at construction, and OrthographicCamera starts
        // centred on the origin, so y = -height/2 in the draws below is the bottom of the screen.
        camera=new ParallaxCamera(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        controller=new OrthoCamController(camera);
        Gdx.input.setInputProcessor(controller);
        repetMov=new RepetMovment();
        
    }
    public void RenderImage() {
    	int i;
    	x_ship_grande+=0.5f;
        x_ship_piccola+=0.2f;
        x_ship_sx-=0.2f;
       
        // Clamps the camera centre so the whole view stays inside x from -4000 to 4000; for
        // example, a 1080-wide viewport keeps the centre between -3460 and 3460.
        if(camera.position.x < -4000+camera.viewportWidth/2)
        {
            camera.position.x = -4000+ (int)(camera.viewportWidth/2);
            updateCamera = true;
        }

        if(camera.position.x >4000-camera.viewportWidth/2)
        {
            camera.position.x = 4000- (int)(camera.viewportWidth/2);
            updateCamera = true;
        }
       
       
       // Boats wrap by negating their offset. For example, the big boat moves 0.5 per frame, and
       // with viewport 1080 and a 300-wide region it jumps from 1080 to -1380, re-entering from
       // the left. barca_sx moves left and wraps to the right the same way.
       if(x_ship_grande>=camera.viewportWidth)
            x_ship_grande=-x_ship_grande-ImgAtlas.barca_grande.getRegionWidth();
        
         if(x_ship_piccola>=camera.viewportWidth)
             x_ship_piccola=-x_ship_piccola-ImgAtlas.barca_piccola.getRegionWidth();
         
         if(x_ship_sx<=-camera.viewportWidth)
             x_ship_sx=-x_ship_sx-ImgAtlas.barca_sx.getRegionWidth();  
         
        
         
         // Factor 0.02 moves this layer by 2 percent of the camera's x, for example 20 units when
         // the camera sits at x = 1000. A y factor of 0 keeps every layer vertically fixed
         // whatever the camera's y.
         batchOnda.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
         batchOnda.begin();
         for(i=0;i<4;i++){
         	// The colour stays on batchOnda until changed, so this alpha also applies to every
         	// later wave strip drawn with this batch, not just onda_sei.
         	batchOnda.setColor(1, 1, 1, trasp);
                  // Four tiles are laid edge to edge from x = -1280 plus the RepetMovment offset.
                  // Strip height is a fraction of screen height that shrinks toward the front; on
                  // a 1920-high screen it is 480 here and about 175 for onda_uno.
                  batchOnda.draw(ImgAtlas.onda_sei,repetMov.OndaMovDue(0.0001f,100)+ImgAtlas.onda_sei.getRegionWidth()*i-1280,-Gdx.graphics.getHeight()/2,ImgAtlas.onda_sei.getRegionWidth(),Gdx.graphics.getHeight()/4.0f);
         }
          batchOnda.end();
         
         batchOondaFaro.setProjectionMatrix(camera.calculateParallaxMatrix(0.01f, 0));
         batchOondaFaro.begin();

         // The lighthouse is drawn at a fixed 300 by 140 with factor 0.01, so it pans less than
         // the waves around it.
         batchOondaFaro.draw(ImgAtlas.faro,-Gdx.graphics.getWidth()/2,-Gdx.graphics.getHeight()/3.5f,300,140);
         batchOondaFaro.end();
         batchOnda.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
         batchOnda.begin();
         for(i=0;i<4;i++){
        	 batchOnda.draw(ImgAtlas.onda_cinque,repetMov.OndaMov(0.0008f,100)+ImgAtlas.onda_cinque.getRegionWidth()*i-1280,-Gdx.graphics.getHeight()/2,ImgAtlas.onda_cinque.getRegionWidth(),Gdx.graphics.getHeight()/4.15f);
         }
          batchOnda.end();
         
         batchOondaFaro.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
         batchOondaFaro.begin();
         // Arguments are region, x, y, originX, originY, width, height, scaleX, scaleY and a
         // rotation in degrees from BarcaMov. Region sizes are ints, so each division truncates;
         // for example, a 640 by 200 region gives origin (10, 0), size 64 by 40 and scale 80 by 8.
         batchOondaFaro.draw(ImgAtlas.barca_sx, x_ship_sx-200, Gdx.graphics.getHeight()*-0.3f,ImgAtlas.barca_sx.getRegionWidth()/64,0,ImgAtlas.barca_sx.getRegionWidth()/10, ImgAtlas.barca_sx.getRegionHeight()/5, ImgAtlas.barca_sx.getRegionWidth()/8, ImgAtlas.barca_sx.getRegionHeight()/25, repetMov.BarcaMov(0.012f));
         batchOondaFaro.end();
         batchOnda.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
         batchOnda.begin();
         for(i=0;i<4;i++){
                  batchOnda.draw(ImgAtlas.onda_quattro,repetMov.OndaMovDue(0.005f,100)+ImgAtlas.onda_quattro.getRegionWidth()*i-1280,-Gdx.graphics.getHeight()/2,ImgAtlas.onda_quattro.getRegionWidth(),Gdx.graphics.getHeight()/4.5f);
         }
          batchOnda.end();
         
         batchOondaFaro.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
         batchOondaFaro.begin();
         batchOondaFaro.draw(ImgAtlas.barca_piccola, x_ship_piccola, Gdx.graphics.getHeight()*-0.33f,ImgAtlas.barca_piccola.getRegionWidth()/64,0,ImgAtlas.barca_piccola.getRegionWidth()/10, ImgAtlas.barca_piccola.getRegionHeight()/5, ImgAtlas.barca_piccola.getRegionWidth()/8, ImgAtlas.barca_piccola.getRegionHeight()/20, repetMov.BarcaMov(0.012f));
         batchOondaFaro.end();
         batchOnda.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
         batchOnda.begin();
         for(i=0;i<4;i++){
                  batchOnda.draw(ImgAtlas.onda_tre,repetMov.OndaMov(0.007f,100)+ImgAtlas.onda_tre.getRegionWidth()*i-1280,-Gdx.graphics.getHeight()/2,ImgAtlas.onda_tre.getRegionWidth(),Gdx.graphics.getHeight()/5.1f);
         }
          batchOnda.end();
         
          batchOnda.setProjectionMatrix(camera.calculateParallaxMatrix(0.04f, 0));
          batchOnda.begin();
          for(i=0;i<4;i++){
                   batchOnda.draw(ImgAtlas.onda_due,repetMov.OndaMovDue(0.0007f,100)+ImgAtlas.onda_due.getRegionWidth()*i-1280,-Gdx.graphics.getHeight()/2,ImgAtlas.onda_due.getRegionWidth(),Gdx.graphics.getHeight()/7.0f);
          }
          batchOnda.end();
          batchOondaFaro.setProjectionMatrix(camera.calculateParallaxMatrix(0.03f, 0));
          batchOondaFaro.begin();
          batchOondaFaro.draw(ImgAtlas.barca_grande, x_ship_grande, Gdx.graphics.getHeight()*-0.45f,ImgAtlas.barca_grande.getRegionWidth()/64,0,ImgAtlas.barca_grande.getRegionWidth()/10, ImgAtlas.barca_grande.getRegionHeight()/5, ImgAtlas.barca_grande.getRegionWidth()/8, ImgAtlas.barca_grande.getRegionHeight()/20, repetMov.BarcaMov(0.012f));
         
          batchOondaFaro.end();
          batchOnda.setProjectionMatrix(camera.calculateParallaxMatrix(0.06f, 0));
          batchOnda.begin();
          for(i=0;i<4;i++){
                   batchOnda.draw(ImgAtlas.onda_uno,repetMov.OndaMov(0.007f,100)+ImgAtlas.onda_uno.getRegionWidth()*i-1280,-Gdx.graphics.getHeight()/2,ImgAtlas.onda_uno.getRegionWidth(),Gdx.graphics.getHeight()/11.0f);
          }
          batchOnda.end();
          renderFarCloud();
          renderCloud();
          ableTrasparent();
    }
    private void ableTrasparent(){
    	// The setting is a string: "0" gives 0.7 alpha, "1" full opacity, any other number keeps
    	// the previous value, and non-numeric text throws NumberFormatException.
    	String	mare=preferen.getString("showTrasparent","1");
    	int oceanTrasp=Integer.parseInt(mare);
        switch(oceanTrasp) {
 	    case 0:
 	    	trasp=0.7f;
 	    break;
 	    case 1:
 	    	 trasp=1f;
 	    break;
    	}
    }
    
    private void renderFarCloud() {
        spriteFarCloud.setProjectionMatrix(camera.calculateParallaxMatrix(0.01f, 0));
        spriteFarCloud.begin();

        for(int i=0;i<4;i++){
         	// Four rows of nuvola_media at 0.3 alpha are stepped by the region's own width but
         	// drawn at fixed widths from 250 to 500, so tiles in a row can leave gaps or overlap.
         	spriteFarCloud.setColor(new Color(1,1,1,0.3f));
        spriteFarCloud.draw(ImgAtlas.nuvola_media,ImgAtlas.nuvola_media.getRegionWidth()*i-Gdx.graphics.getWidth()/2,0,250,70);
        spriteFarCloud.draw(ImgAtlas.nuvola_media,ImgAtlas.nuvola_media.getRegionWidth()*i-Gdx.graphics.getWidth()/1.5f,-Gdx.graphics.getHeight()*0.1f,500,70);
        spriteFarCloud.draw(ImgAtlas.nuvola_media,ImgAtlas.nuvola_media.getRegionWidth()*i-Gdx.graphics.getWidth(),Gdx.graphics.getHeight()*0.4f,420,70);
        spriteFarCloud.draw(ImgAtlas.nuvola_media,ImgAtlas.nuvola_media.getRegionWidth()*i-Gdx.graphics.getWidth()/2.5f,Gdx.graphics.getHeight()*0.3f,350,70);
        }
        spriteFarCloud.end(); 
    }
    
    private void renderCloud() {

        x_nuv_grande+=0.5f;
        x_nuv_media+=0.3f;
        x_nuv_piccola+=0.2f;
      
        // Clouds wrap once they pass the right edge plus half their width; for example, with width
        // 1080 and a 400-wide region the offset goes from 1280 to -1280.
        if(x_nuv_grande>=Gdx.graphics.getWidth()+ImgAtlas.nuvola_grande.getRegionWidth()/2)
        x_nuv_grande=-x_nuv_grande;
        if(x_nuv_media>=Gdx.graphics.getWidth()+ImgAtlas.nuvola_media.getRegionWidth()/2)
        x_nuv_media=-x_nuv_media;
        if(x_nuv_piccola>=Gdx.graphics.getWidth()+ImgAtlas.nuvola_piccola.getRegionWidth()/2)
        x_nuv_piccola=-x_nuv_piccola;
  
        
        cloudBatch.setProjectionMatrix(camera.calculateParallaxMatrix(0.02f, 0));
        cloudBatch.begin();
        cloudBatch.draw(ImgAtlas.nuvola_piccola, x_nuv_piccola+-500, Gdx.graphics.getHeight()*0.25f,250, 80);
        cloudBatch.end();
        
        cloudBatch.setProjectionMatrix(camera.calculateParallaxMatrix(0.03f, 0));
        cloudBatch.begin();
        cloudBatch.draw(ImgAtlas.nuvola_media, x_nuv_media, Gdx.graphics.getHeight()*0.3f,400, 100);
        cloudBatch.end();
        
        
        
        cloudBatch.setProjectionMatrix(camera.calculateParallaxMatrix(0.04f, 0));
        cloudBatch.begin();
        // This alpha stays on cloudBatch into the next frame, so from the second frame on, the
        // small and medium clouds also draw at 0.95.
        cloudBatch.setColor(new Color(1,1,1,0.95f));
        cloudBatch.draw(ImgAtlas.nuvola_grande, x_nuv_grande+-500, Gdx.graphics.getHeight()*0.05f,700,150);
        cloudBatch.end();
        

    }
    
    class ParallaxCamera extends OrthographicCamera
    {
        Matrix4 parallaxView = new Matrix4();
        Matrix4 parallaxCombined = new Matrix4();
        Vector3 tmp = new Vector3();
        Vector3 tmp2 = new Vector3();
       
        public ParallaxCamera(float viewportWidth, float viewportHeight)
        {
            super(viewportWidth, viewportHeight);
        }

        /**
         * update() first refreshes the camera's own matrices. A view is then built from the
         * position with x and y scaled by the factors, looking along the camera's direction with
         * its up vector, and the projection is multiplied by it. The same Matrix4 is overwritten
         * on every call.
         */
        public Matrix4 calculateParallaxMatrix(float parallaxX, float parallaxY) {
            update();
            tmp.set(position);
            tmp.x *= parallaxX;
            tmp.y *= parallaxY;
            parallaxView.setToLookAt(tmp, tmp2.set(tmp).add(direction), up);
            parallaxCombined.set(projection);
            Matrix4.mul(parallaxCombined.val, parallaxView.val);
            return parallaxCombined;
        }
    }
    public void dispose() {
    	batchOondaFaro.dispose();
    	spriteFarCloud.dispose();
        spriteFaro.dispose();
        cloudBatch.dispose();
        batchOnda.dispose();
    }

}

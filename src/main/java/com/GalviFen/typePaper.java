/*
 * Overlays a full-screen paper texture, tinted with a chosen transparency, over the scene
 * according to saved settings. renderFilter picks one of three textures from "showPaper" and then
 * updates the alpha from "showContrast"; dispose frees the batch and textures.
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class typePaper  {
	
    public static final String WALLPAPER_PREF_NAME = "Settings";
	
	Preferences preferenze = Gdx.app.getPreferences(WALLPAPER_PREF_NAME);
	
    private SpriteBatch batchPaper = new SpriteBatch();
  
    private Texture texture_uno = new Texture(Gdx.files.internal("data/paper_uno.png"));
    private Texture texture_due = new Texture(Gdx.files.internal("data/paper_due.png"));

    private Texture textureOld = new Texture(Gdx.files.internal("data/old_paper.png"));

    
    /**
     * Alpha for the overlay; starts at 0 and is only changed by renderContrast.
     */
    float contrast; // variabile per controllare il livello di trasparenza della carta

	
public void renderFilter(){
    	
	String paper = preferenze.getString("showPaper", "3");
	
	final int paperFilt = Integer.parseInt(paper);
	
	switch (paperFilt) {
	

	case 0: renderPaper_uno(); break;
	case 1: renderPaper_due(); break;
    case 2: renderPaper_old();break;
    case 3: default:break;
    }
     // Runs after drawing, so each draw uses the alpha stored by the previous call; the first call
     // of a new instance draws at alpha 0.
     renderContrast();
	}

private void renderContrast() {
	
	String paperContrast = preferenze.getString("showContrast", "0");
	final int filtContrast = Integer.parseInt(paperContrast);
	
	// Values outside 0 to 3 leave the previous alpha in place.
	switch (filtContrast) {
	case 0: contrast = 0.2f; break;
	case 1: contrast = 0.35f; break;
    case 2: contrast = 0.45f; break;
    case 3: contrast = 0.55f; break;
    
	}	
}

private void renderPaper_uno() {
	 
	batchPaper.begin();
	// The batch keeps this tint, so each draw method sets it before drawing.
	batchPaper.setColor(1f, 1f, 1f, contrast);
	batchPaper.draw(texture_uno, 0, 0, Gdx.graphics.getWidth() , Gdx.graphics.getHeight());
	batchPaper.end();

	}
private void renderPaper_due() {
 
	batchPaper.begin();
	batchPaper.setColor(1f, 1f, 1f, contrast);
	batchPaper.draw(texture_due, 0, 0, Gdx.graphics.getWidth() , Gdx.graphics.getHeight());
	batchPaper.end();

	}
private void renderPaper_old() {
   
	batchPaper.begin();
	batchPaper.setColor(1f, 1f, 1f, contrast);
	batchPaper.draw(textureOld, 0, 0, Gdx.graphics.getWidth() , Gdx.graphics.getHeight());
	batchPaper.end();
	
	}
	

public void dispose(){
    			batchPaper.dispose();
    			
    			textureOld.dispose();
    			texture_uno.dispose();
    			texture_due.dispose();
    	
}
}

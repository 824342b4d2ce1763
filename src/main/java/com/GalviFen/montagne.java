/*
 * Draws a mountain image at half its pixel size, placed so its right edge meets the screen's right
 * edge, when the saved setting is "0".
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class montagne {

	public static final String WALLPAPER_PREF_NAME = "Settings";
	
	Preferences preferenze = Gdx.app.getPreferences(WALLPAPER_PREF_NAME);
	
    private SpriteBatch batchMontagne = new SpriteBatch();
    private Texture textureMontagne = new Texture(Gdx.files.internal("data/montagne.png"));
    
float pos_X, pos_Y;
public void RenderMountain(){
	
	String montagne = preferenze.getString("showMountain", "1");
	
	final int Mont = Integer.parseInt(montagne);  
	
	// "0" shows the mountains; "1", the default, and any other number skip drawing.
	switch (Mont) {
	case 0: renderMontagne(); break;
    case 1:default:break;}
	
	}

private void renderMontagne (){
	// Screen 800x840 with a 400x300 texture: x is 600, y is 200, drawn 200x150.
	pos_X= Gdx.graphics.getWidth()- (textureMontagne.getWidth()/2);
	pos_Y= Gdx.graphics.getHeight()/4.2f;
	batchMontagne.begin();
 	 
 	 batchMontagne.draw(textureMontagne, pos_X, pos_Y, textureMontagne.getWidth()/2 , textureMontagne.getHeight()/2);
	 batchMontagne.end();

	 }

public void disposeMountain(){
    batchMontagne.dispose();
    textureMontagne.dispose();
	
}
    
        
}

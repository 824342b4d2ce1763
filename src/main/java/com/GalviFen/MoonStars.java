/*
 * Draws a drifting half moon and a star field whose star count and twinkle come from the shared
 * Settings preferences. Star positions are scattered once in the constructor. Each frame,
 * renderFilter draws the stars with the sizes left by the previous frame and only then lets
 * fixStars pick new ones, so on the first frame every star has size zero.
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

public class MoonStars {
	Preferences preferenze;
	SpriteBatch batch;
	public static final String WALLPAPER_PREF_NAME="Settings";
	float xMoon,yMoon;
	int nStars=50;
	float scintillioMin_grande,scintillioMax_grande;
	float scintillioMin_picc,scintillioMax_picc;
	/**
	 * Both arrays hold 50 entries, and renderStars only ever sets nStars to 15, 30 or 50, so star
	 * indexes stay in bounds.
	 */
	double[] stars_x=new double[nStars];
	double[] stars_y=new double[nStars];
	public MoonStars()
	{
		preferenze=Gdx.app.getPreferences(WALLPAPER_PREF_NAME);
		batch=new SpriteBatch();
		onCreatePoint();
	}
	public void renderFilter(){
		// The setting is stored as a string: "0", "1" and "2" draw 15, 30 or 50 stars, any other
		// number draws none, and non-numeric text throws NumberFormatException.
		String	stelle=preferenze.getString("showStelle","1");
		int skyStars=Integer.parseInt(stelle);
		switch(skyStars) {
		case 0:
		renderStars(15);
		break;
		case 1:
		renderStars(30);
		break;
		case 2:
		renderStars(50);
		break;
		}
		fixStars();
	}
	
	public void fixStars() {
		String	stelleFisse=preferenze.getString("fixStelle","1");
		int Stars=Integer.parseInt(stelleFisse);
		switch(Stars) {
		case 0://DINAMICHE
			// Width and height are drawn independently from inclusive int ranges, so stars change
			// size and aspect every frame; a value other than 0 or 1 keeps the last sizes.
			scintillioMin_grande=MathUtils.random(12,18);
			scintillioMax_grande=MathUtils.random(12,18);
			scintillioMin_picc=MathUtils.random(8,12);
			scintillioMax_picc=MathUtils.random(8,12);
		break;
		case 1://FISSE
			scintillioMin_grande=18;
			scintillioMax_grande=18;
			scintillioMin_picc=12;
			scintillioMax_picc=12;
		break;
		}
	}
	
	public void renderMoonStars() {
		xMoon+=0.15f;
        yMoon+=0.09f;
		float xPosMoon=xMoon+Gdx.graphics.getWidth()*0.3f;
		float yPosMoon=yMoon+	Gdx.graphics.getHeight()*0.4f;
		batch.begin();
		batch.draw(ImgAtlas.luna_mezza,xPosMoon,yPosMoon);
		batch.end();
		moonRepet();
	}
	
	private void moonRepet() {
		
	// Wraps by negating the offset. For example, with width 1080 and a 100 px moon, once xMoon
	// passes 980 it becomes about -1080, and the moon is drawn at -1080 + 324 = -756, off the left
	// edge.
	if(xMoon>Gdx.graphics.getWidth()-ImgAtlas.luna_mezza.getRegionWidth())
		xMoon=-xMoon-ImgAtlas.luna_mezza.getRegionWidth();
		
		if(yMoon>Gdx.graphics.getHeight()-ImgAtlas.luna_mezza.getRegionHeight())
		yMoon=-yMoon-ImgAtlas.luna_mezza.getRegionHeight();
		
		
	}
	
	private void renderStars(int numStelle) {
		nStars=numStelle;
		batch.begin();
			for (int i=0; i < nStars; i++){ 
				batch.draw(ImgAtlas.stella, (float) stars_x[i], (float) stars_y[i],scintillioMin_grande,scintillioMax_grande);
				batch.draw(ImgAtlas.stella, (float) stars_x[i]+50, (float) stars_y[i]+35,scintillioMin_picc,scintillioMax_picc);
			}
		batch.end();
	}
	private void onCreatePoint() {
		for (int i = 0; i < nStars; i++) {
	        stars_x[i] = Math.random()*Gdx.graphics.getWidth();
	        stars_y[i]= Math.random()*Gdx.graphics.getHeight();
		}
	}
	
	 public void dispose(){
		    batch.dispose();
		  }

}

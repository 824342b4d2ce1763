/*
 * Reads the saved sky colour choice and sets the OpenGL clear colour to the matching opaque RGB
 * value.
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SkyColors {

	public static final String WALLPAPER_PREF_NAME = "Settings";
	
	/**
	 * Built when the object is created, so Gdx.app must already be set.
	 */
	Preferences prefSky = Gdx.app.getPreferences(WALLPAPER_PREF_NAME);
	public void renderSky(){
		
		
		String sky = prefSky.getString("skyColour", "3");
		
		// Non-numeric text makes parseInt throw; a number outside 0 to 5 leaves the clear colour
		// as it was.
		final int variColori = Integer.parseInt(sky);
		
		switch (variColori) {
		case 0: Gdx.gl.glClearColor(0.42745098f, 0.50980395f, 0.5137255f, 1); break;//grigio
	    case 1:	Gdx.gl.glClearColor(0.22745098f, 0.3254902f, 0.32941177f, 1); break;//grigio scuro
	    case 2:	Gdx.gl.glClearColor(0.003921569f, 0.47843137f, 0.59607846f, 1); break;//azzurro chiaro
	    case 3:	Gdx.gl.glClearColor(0.007843138f, 0.22352941f, 0.44705883f, 1); break;//azzurro scuro
	    case 4: Gdx.gl.glClearColor(0.003921569f, 0.16862746f, 0.33333334f, 1); break;//blu
	    case 5: Gdx.gl.glClearColor(0.5176471f, 0.35686275f, 0.007843138f, 1); break;//arancione
		
	    default:
			
			break;
		}
	}
	
}

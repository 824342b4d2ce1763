/*
 * Plays a nine-frame bird animation cut from one sprite sheet and moves it leftwards at two-fifths
 * of the screen height. Once the bird is past the left edge, it is sent back beyond the right
 * edge.
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NightBird {
	Texture walkSheetDx;
	TextureRegion currentFrameDx;
	Animation<TextureRegion> walkAnimationDx;
	SpriteBatch spriteBatchDx;
	float stateTimeDx;
	public float xdx;
	float stateTimeSx;
	private static final int FRAME_COLS = 3;
	private static final int FRAME_ROWS = 3;
	TextureRegion[] walkFramesDx;

	
	public NightBird()
	{
		walkSheetDx = new Texture(Gdx.files.internal("data/animazione.png"));
		
		
		// Cell sizes use integer division, so pixels beyond a multiple of three in either
		// dimension are ignored.
		TextureRegion[][] tmp = TextureRegion.split(walkSheetDx, 
				walkSheetDx.getWidth()/FRAME_COLS, walkSheetDx.getHeight()/FRAME_ROWS);              
		
		walkFramesDx = new TextureRegion[FRAME_COLS * FRAME_ROWS];
		int index = 0;
		for (int i = 0; i < FRAME_ROWS; i++){
		  for (int j = 0; j < FRAME_COLS; j++){
		    walkFramesDx[index++] = tmp[i][j];
		  }
		}
		walkAnimationDx = new Animation<TextureRegion>(0.12f, walkFramesDx);
		spriteBatchDx = new SpriteBatch();
		stateTimeDx = 0f;
		
	}
	
	public void RenderAnimDx(){
		stateTimeDx += Gdx.graphics.getDeltaTime();
		currentFrameDx = walkAnimationDx.getKeyFrame(stateTimeDx, true);
		spriteBatchDx.begin();
		
		spriteBatchDx.draw(currentFrameDx,0.9f*xdx,Gdx.graphics.getHeight()/2.5f,105,105);
		xdx-=1;
		spriteBatchDx.end();
	}
	public void RenderAnimSxDx() {
		RenderAnimDx();
		// currentFrameDx is set by the RenderAnimDx call just above. For example, with width 1080
		// and a 200 px frame, xdx flips at -1280 to 1280 and is drawn at 0.9 * 1280 = 1152, past
		// the right edge.
		if(xdx<=-Gdx.graphics.getWidth()-currentFrameDx.getRegionWidth())
			xdx=-xdx;
	}
	public void distrutto() {
		walkSheetDx.dispose();
		spriteBatchDx.dispose();
	}
	
	
}

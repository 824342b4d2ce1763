/*
 * Runs the wallpaper through the libGDX lifecycle: create loads the shared atlas and builds each
 * scene layer, render draws the layers in a fixed order every frame, and dispose releases what
 * they hold.
 */
package com.GalviFen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class LiveWallpaperListener implements ApplicationListener {
	private MoonStars _moonStars;
	private ParallaxImage parall;
	private NightBird birds;
	typePaper paper;
	
	ShapeRenderer batchPaper;
	SkyColors skyColor;
	montagne mont;
	Texture texture;
	@Override
	public void create() {
		// The atlas must be loaded before any layer renders, because the layers draw the static
		// ImgAtlas regions.
		ImgAtlas.loadAll();
		_moonStars=new MoonStars();
		parall=new ParallaxImage();
		birds=new NightBird();
		paper=new typePaper();
		batchPaper=new ShapeRenderer();
		mont=new montagne();
		skyColor=new SkyColors();
	}
	
	@Override
	public void render() {
		skyColor.renderSky();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
		// Later draws cover earlier ones, so the moon and stars sit behind the mountains, sea,
		// bird and paper filter.
		_moonStars.renderFilter();
		_moonStars.renderMoonStars();
		
		mont.RenderMountain();
		parall.RenderImage();
		birds.RenderAnimSxDx();
		
		paper.renderFilter();
		
	}

	@Override
	public void dispose() {
		birds.distrutto();
		parall.dispose();
		_moonStars.dispose();
		mont.disposeMountain();
		paper.dispose();
		batchPaper.dispose();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
}

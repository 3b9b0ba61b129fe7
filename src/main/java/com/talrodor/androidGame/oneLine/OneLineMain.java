/*
 * Entry point of the game: create sets an 8-pixel line width, catches the back key, loads Assets
 * before Settings, then shows the grade guide screen. resume sets the line width again, and
 * dispose saves the step data before freeing the assets.
 */
package com.talrodor.androidGame.oneLine;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.talrodor.androidGame.oneLine.screen.GradeGuideScreen;

/**
 * 이 클래스는 게임의 메인 클래스이다.
 */
public class OneLineMain extends Game {
	
	/*
	 * (non-Javadoc)
	 * @see com.badlogic.gdx.ApplicationListener#create()
	 */
	@Override
	public void create() {
		Gdx.gl.glLineWidth(8);
		Gdx.input.setCatchBackKey(true);
		
		Assets.load();
		// Must follow Assets.load, because building the default step data reads the phase count
		// from Assets.phaseGroup.
		Settings.load();
		
		setScreen(new GradeGuideScreen(this));
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.badlogic.gdx.Game#resume()
	 */
	@Override
	public void resume() {
		Gdx.gl.glLineWidth(8);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		
		Settings.unload();
		Assets.unload();
	}
}

/*
 * Splash screen on a white background that shows two images centred on x=240, at y=450 and y=300,
 * neither of which takes touches, then replaces itself with LogoScreen after three seconds.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.talrodor.androidGame.oneLine.Assets;

public class GradeGuideScreen extends BaseScreen{
	
	public GradeGuideScreen(Game game) {
		super(game);
		
		setBackgroundColor(1, 1, 1);
	}

	/**
	 * Left empty, so calling back() here does nothing and the timed switch always goes ahead.
	 */
	@Override
	public void back() {
	}
	
	public void show() {
		super.show();
		
		Image gradeAImage = new Image(Assets.gradeAImage);
		gradeAImage.setTouchable(Touchable.disabled);
		gradeAImage.setPosition(240f - gradeAImage.getWidth()/2, 450f - gradeAImage.getHeight()/2);
		stage.addActor(gradeAImage);
		
		Image gradeGuideImage = new Image(Assets.gradeGuideImage);
		gradeGuideImage.setTouchable(Touchable.disabled);
		gradeGuideImage.setPosition(240f - gradeGuideImage.getWidth()/2, 300f - gradeGuideImage.getHeight()/2);
		stage.addActor(gradeGuideImage);

		Timer timer = new Timer();
		timer.scheduleTask(new Timer.Task() {
			public void run() {
				game.setScreen(new LogoScreen(game));
			}
		}, 3);		
	}
}

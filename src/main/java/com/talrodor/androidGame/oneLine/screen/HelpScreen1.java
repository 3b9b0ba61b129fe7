/*
 * Shows the first help page and links to the second. showPage builds any page with the same layout
 * and is reused by HelpScreen2, so the subclass only changes the content and the target of back.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talrodor.androidGame.oneLine.Assets;

/**
 * First help page; the next arrow opens the second.
 */
public class HelpScreen1 extends BaseScreen {

	public HelpScreen1(Game game) {
		super(game);
	}

	public void show() {
		// showPage calls super.show() itself, so the stage already exists when the next arrow is
		// added below.
		showPage(Assets.helpContentImage1);

		// x is the 480 world width minus the arrow's width, so the arrow's right edge meets the
		// screen's right edge.
		addButton(Assets.nextArrowButtonImage, 480f - Assets.nextArrowButtonImage.getRegionWidth(), 0, new Runnable() {
			public void run() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new HelpScreen2(game));
			}
		});
	}

	/**
	 * Shows a help page: its content above the back arrow at the bottom left.
	 */
	void showPage(AtlasRegion content) {
		super.show();

		Image beforeArrowButtonImage = addButton(Assets.beforeArrowButtonImage, 0, 0, new Runnable() {
			public void run() {
				back();
			}
		});

		Image helpContentImage = new Image(content);
		// The arrow's height is used as y, so the content starts just above the bottom row of
		// arrows.
		helpContentImage.setPosition(0, beforeArrowButtonImage.getHeight());
		// Disabled so that the content image never catches a touch meant for the stage.
		helpContentImage.setTouchable(Touchable.disabled);
		stage.addActor(helpContentImage);
	}

	public void back() {
		Assets.playSound(Assets.clickSound);
		game.setScreen(new PlayButtonScreen(game));
	}
}

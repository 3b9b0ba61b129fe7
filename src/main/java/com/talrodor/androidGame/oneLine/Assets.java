/*
 * Loads and holds the game's shared resources in static fields: phase data read from a JSON file,
 * two texture atlases with the regions taken from them, and three sounds. load must run before any
 * field is read, because every field except phaseGroup starts out null. The JSON is read first
 * since the level image array is sized from its phase count. unload frees the atlases and sounds,
 * and playSound gates playback on the sound setting kept in Settings.
 */
package com.talrodor.androidGame.oneLine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.talrodor.androidGame.oneLine.model.PhaseGroup;

public class Assets {
	public static TextureAtlas backgroundAtlas;
	public static TextureAtlas itemAtlas;
	public static Sound openingSound, clickSound, clappingSound;
	public static AtlasRegion playButtonBackgroundImage, phaseSelectBackgroundImage, stepBackgroundImage;
	public static AtlasRegion appNameImage, copyrightImage, logoAndCompanyNameImage;
	public static AtlasRegion playButtonImage, optionButtonImage, helpButtonImage;
	public static AtlasRegion nextArrowButtonImage, beforeArrowButtonImage, refreshButtonImage, hintButtonImage;
	public static AtlasRegion stepSelectRectangleImage, doorLockImage, onImage, offImage;
	public static AtlasRegion helpContentImage1, helpContentImage2;
	public static AtlasRegion gradeAImage, gradeGuideImage;
	public static AtlasRegion levelImageArray[];
	
	/**
	 * Created up front so that load can fill its fields in place; if the JSON file is absent or
	 * fails to parse, the object stays as constructed.
	 */
	public static PhaseGroup phaseGroup = new PhaseGroup();
	
	/**
	 * 리소스들을 로딩한다.
	 */
	public static void load() {
		// data 설정
		try {
			FileHandle handle = Gdx.files.internal("data/step_count.json");
			Json json = new Json();
			if(handle.exists()) {
				// readFields copies the parsed values onto the existing phaseGroup instead of
				// building a new one; any exception is printed and swallowed, so loading carries
				// on.
				json.readFields(phaseGroup, new JsonReader().parse(handle));
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		//배경 설정
		backgroundAtlas = new TextureAtlas(Gdx.files.internal("data/pack/background_pack.atlas"), Gdx.files.internal("data/pack/"));
		// findRegion returns null when the atlas has no region of that name, so a wrong name only
		// shows up later, where the region is used.
		playButtonBackgroundImage = backgroundAtlas.findRegion("play_button_background");
		phaseSelectBackgroundImage = backgroundAtlas.findRegion("phase_select_background");
		stepBackgroundImage = backgroundAtlas.findRegion("step_background");		
		
		//아이템 설정
		itemAtlas = new TextureAtlas(Gdx.files.internal("data/pack/item_pack.atlas"), Gdx.files.internal("data/pack/"));
			// 버튼 이미지
		logoAndCompanyNameImage = itemAtlas.findRegion("company_logo");
		appNameImage = itemAtlas.findRegion("app_name");
		
		playButtonImage = itemAtlas.findRegion("play");
		optionButtonImage = itemAtlas.findRegion("option");
		helpButtonImage = itemAtlas.findRegion("help");
		copyrightImage = itemAtlas.findRegion("copyright");
		
		nextArrowButtonImage = itemAtlas.findRegion("right_arrow");		
		beforeArrowButtonImage = itemAtlas.findRegion("left_arrow");
		refreshButtonImage = itemAtlas.findRegion("refresh");
		hintButtonImage = itemAtlas.findRegion("hint");
		
		stepSelectRectangleImage = itemAtlas.findRegion("step_select_rectangle");
		doorLockImage = itemAtlas.findRegion("door_lock");
		onImage = itemAtlas.findRegion("on");
		offImage = itemAtlas.findRegion("off");
		
		helpContentImage1 = itemAtlas.findRegion("help_content1");
		helpContentImage2 = itemAtlas.findRegion("help_content2");
		gradeAImage = itemAtlas.findRegion("grade_a");
		gradeGuideImage = itemAtlas.findRegion("grade_guide");
		
			// 단계 선택 이미지
		levelImageArray = new AtlasRegion[Assets.phaseGroup.phase.length + 1];
		// One slot per phase plus a final slot for the random pick; region names are one-based, so
		// with 3 phases indices 0 to 2 hold "phase1" to "phase3" and index 3 holds "phase_random".
		for(int index = 0; index<Assets.phaseGroup.phase.length; index++) {
			levelImageArray[index] = itemAtlas.findRegion("phase" + (index+1));
		}
		levelImageArray[Assets.phaseGroup.phase.length] = itemAtlas.findRegion("phase_random");
		//소리 설정
		openingSound = Gdx.audio.newSound(Gdx.files.internal("data/opening.wav"));
		// Each Sound holds native audio resources until unload disposes it.
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/click.wav"));
		clappingSound = Gdx.audio.newSound(Gdx.files.internal("data/clapping.wav"));
	}
	
	/**
	 * 모든 리소스를 해제한다.
	 */
	public static void unload() {
		// Disposing an atlas frees the textures behind every region taken from it, so none of
		// those regions may be drawn afterwards; this method assumes load has already run, or the
		// fields are still null.
		backgroundAtlas.dispose();
		itemAtlas.dispose();
		openingSound.dispose();
		clickSound.dispose();
		clappingSound.dispose();
	}
	
	/**
	 * 소리설정을 반영하여 소리를 재생한다.
	 * 
	 * @param sound 재생할 소리 객체
	 */
	public static void playSound(Sound sound) {
		// The setting is read on every call, so a change to soundEnabled applies to the next
		// sound; volume 1 is full volume.
		if(Settings.soundEnabled) {
			sound.play(1);
		}
	}
}

/*
 * Keeps the sound option and the opened-step map in static fields and stores them in two local
 * text files. The option file holds one line, "true" or "false", and the step file holds one
 * "phase_step" line per phase. load reads both, first writing a file with the current defaults if
 * it does not exist. unload writes only the step map, so the option is saved only when saveOption
 * is called. Read and write errors are printed and otherwise ignored, which leaves the current
 * values in place.
 */
package com.talrodor.androidGame.oneLine;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * 게임 설정 정보를 저장하는 클래스이다.
 */
public class Settings {
	public static boolean soundEnabled = true; // 게임 사운드 설정
	public static HashMap<Integer, Integer> openedStepMap = new HashMap<Integer, Integer>(); // 열린 step 정보
	public final static String optionFile = "option.txt";
	public final static String openedStepFile = "opened_step.txt";
	
	public static void load() {
		loadOption();
		loadOpenedStep();
	}
	
	public static void unload() {
		saveOpenedStep();
	}
	
	/**
	 * 옵션 설정파일로부터 설정정보를 불러온다.
	 */
	public static void loadOption() {
		// On first run the default value is written out, so the read below returns it.
		if(!Gdx.files.local(optionFile).exists()) { saveOption(); }
	    
	    BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(Gdx.files.local(optionFile).read()));
			
			// parseBoolean gives false for anything but "true" in any case, including the null
			// that readLine returns for an empty file.
			soundEnabled = Boolean.parseBoolean(reader.readLine());
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(reader != null) {
				try {
					reader.close();
				} catch(IOException e) {}
			}
		}
	}
	
	/**
	 * 옵션의 설정값을 파일에 저장한다.
	 */
	public static void saveOption() {
	    PrintWriter writer = null;
	    
		try {
			// write(false) overwrites the file instead of appending to it.
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(optionFile).write(false)));
		    writer = new PrintWriter(bufferedWriter);
		    
		    writer.println(Boolean.toString(soundEnabled));
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
			    if(writer != null) { writer.close(); }
			} catch(Exception e) { }
		}
	}
	
	
	/**
	 * 개방된 단계정보를 불러온다.
	 */
	public static void loadOpenedStep() {
		// On first run each phase index from 0 is entered at step 0 and saved; the read below then
		// loads those same values back.
		if(!Gdx.files.local(openedStepFile).exists()) {
			for(int index = 0; index<Assets.phaseGroup.phase.length; index++) {
				Settings.openStep(index, 0);
			}
			saveOpenedStep();
		}

		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(Gdx.files.local(openedStepFile).read()));
			
			String line;
			while((line = reader.readLine()) != null) {
				// Splits at the first underscore, so "2_5" maps phase 2 to step 5 and a repeated
				// phase keeps its last line; a line with no underscore throws and is caught, and
				// the rest of the file is skipped.
				openedStepMap.put(Integer.valueOf(line.substring(0, line.indexOf("_"))), Integer.valueOf(line.substring(line.indexOf("_")+1)));
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(reader != null) {
					reader.close();
				}
			} catch(IOException ignore) {}
		}
	}
	
	/**
	 * 단계를 개방한다.
	 * 
	 * @param phaseNumber 개방할 단계번호
	 * @param stepNumber 개방할 스텝번호
	 */
	public static void openStep(int phaseNumber, int stepNumber) {
		// Keeps only the highest step per phase: with phase 1 at 3, openStep(1, 5) raises it to 5
		// and openStep(1, 2) leaves 3; a phase not yet in the map is entered at 0, whatever
		// stepNumber is passed.
		if(Settings.openedStepMap.containsKey(phaseNumber)) {
			int maxStepNumber = Settings.openedStepMap.get(phaseNumber);
			
			if(stepNumber > maxStepNumber) {
				Settings.openedStepMap.put(phaseNumber, stepNumber);
			}
		} else {
			Settings.openedStepMap.put(phaseNumber, 0);
		}
	}
	
	/**
	 * 개방된 단계정보를 파일로 저장한다.
	 */
	public static void saveOpenedStep() {
	    PrintWriter writer = null;
	    
		try {
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(openedStepFile).write(false)));
		    writer = new PrintWriter(bufferedWriter);
		    
		    // HashMap order is not fixed, so line order can change between saves; loading does not
		    // depend on it.
		    for(Integer key : Settings.openedStepMap.keySet()) {
		    	writer.println(key.toString() + "_" + Settings.openedStepMap.get(key).toString());
		    }
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
			    if(writer != null) { writer.close(); }
			} catch(Exception e) { }
		}
	}
}

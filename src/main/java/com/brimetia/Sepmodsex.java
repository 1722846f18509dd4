package com.brimetia;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The common initializer only fixes the mod id and logger; all behaviour is client-side.
 */
public class Sepmodsex implements ModInitializer {

	public static final String MOD_ID = "coordstranslator";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
	}
}

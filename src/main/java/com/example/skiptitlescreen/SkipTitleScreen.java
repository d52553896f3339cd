/*
 * Provides one shared SLF4J logger, named skiptitlescreen, reachable statically.
 */
package com.example.skiptitlescreen;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkipTitleScreen {
    public static final Logger LOGGER = LoggerFactory.getLogger("skiptitlescreen");
}

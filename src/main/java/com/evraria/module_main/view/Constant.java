/*
 * Defines an action string, two extra keys and two int codes, 257 and 258, as shared static
 * constants.
 */
package com.evraria.module_main.view;

public class Constant {
    public static final String VIDEO_PARAMS_CONTROL_ACTION = "com.maiya.function_telephone";
    public static final String ACTION = "action";
    public static final String IS_SILENCE = "is_silence";
    public static final int ACTION_VOICE_SILENCE=257;
    public static final int ACTION_VOICE_NORMAL=258;
}

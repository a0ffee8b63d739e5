/*
 * One wallpaper record parsed from asset JSON; Serializable so it can travel as an Intent extra.
 */
package com.evraria.module_main.entity

import java.io.Serializable

data class MainWallpaperEntity(val cover: String, val pagebehaviour: String, val title: String, val videoUrl: String) :
    Serializable {
}

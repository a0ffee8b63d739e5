package com.evraria.module_main.entity

import java.io.Serializable

/**
 * One wallpaper: img is the grid's thumbnail, imgBig the picture that is shown and saved.
 */
data class TwoWallPaperEntity(val img: String, val imgBig: String) :
    Serializable {
}

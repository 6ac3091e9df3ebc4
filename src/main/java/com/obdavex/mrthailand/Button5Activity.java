package com.obdavex.mrthailand;

/**
 * Topic screen 5 of the hub: the same screen and ad slot as Button1Activity.
 */
public class Button5Activity extends Button1Activity {
}

package com.obdavex.mrthailand;

/**
 * Topic screen 3 of the hub: the same screen and ad slot as Button1Activity.
 */
public class Button3Activity extends Button1Activity {
}

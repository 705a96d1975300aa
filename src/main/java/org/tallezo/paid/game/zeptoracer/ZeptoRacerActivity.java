/*
 * Reuses the shared ZeptoRacerActivity unchanged under this package's name.
 */
package org.tallezo.paid.game.zeptoracer;

public class ZeptoRacerActivity 
    extends org.tallezo.game.zeptoracer.ZeptoRacerActivity 
{       
}

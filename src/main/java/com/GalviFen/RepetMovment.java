/*
 * Produces oscillating values for animation: each call moves a stored position by speed times the
 * caller's factor and reverses direction past a bound. The three methods keep separate state.
 */
package com.GalviFen;

public class RepetMovment{
	
float	position;
float	position_due;
private float rotazPos;
private float dirX= 3;

private float speedMov= 13;
private float speedMov_due= 16;
	

public float BarcaMov(float barcaVeloc){
  	
    // Bounds are checked after moving, so values overshoot: factor 1 gives 3, reversing, then 0,
    // then -3, reversing again.
    rotazPos +=  dirX*barcaVeloc;
   
    if(rotazPos<0) dirX= -dirX;
        
    if(rotazPos>2) dirX= -dirX;
    
    return rotazPos;
  	 
  	}
public float OndaMov(float velocFrequency, float ondaAmp){
	
    position += speedMov * velocFrequency;// aggiunge lo spostamento alla posizione

    if (position >= ondaAmp)  {
        speedMov = -speedMov;
     }// quando raggiunge il margine  inverte l'andamento

    if (position <= 0) {// al valore minimo inverte l'andamento
        speedMov = -speedMov;
     }
                 
	return position;
    
    	}
public float OndaMovDue(float velocFrequency, float ondaAmp){
	
	
    position_due += speedMov_due * velocFrequency;

    if (position_due >= ondaAmp)  {
        speedMov_due = -speedMov_due;
     }

    if (position_due <= 0) {
        speedMov_due = -speedMov_due;
     }
                 
	return position_due;
    
    	}

}

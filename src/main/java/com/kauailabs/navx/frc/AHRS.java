/*
 * Simulated gyro whose angle lives in a local volatile field, and the generic accessors are
 * redirected to it. getRate derives a rate from how the angle changed since the last sample.
 */
package com.kauailabs.navx.frc;

import edu.wpi.first.wpilibj.SerialPort;

import org.usfirst.frc.team1126.implementation.SensorBase;

public class AHRS extends SensorBase
{
	private volatile double angle;
	private double lastTimeChecked;
	private double lastRate;
	private double lastAngle;
	
	public AHRS(SerialPort.Port port)
	{
		super("AHRS", port.value);
	}
	
	public AHRS(int port)
	{
		super("AHRS", port);
	}
	
	public void reset()
	{
		angle = 0.0;
	}
	
	public void zeroYaw()
	{
		angle = 0.0;
	}
	
	public double getRate()
	{
		double currentAngle = this.getAngle();
		double elapsedTime = System.currentTimeMillis() - lastTimeChecked;
		// Calls within 18 ms of the last sample return the cached rate; e.g. an angle going from
		// 10 to 15 over 25 ms gives 5 / 0.025 = 200 per second.
		if (elapsedTime > 18) // cap the measurement at about 50hz
		{
			lastRate = (currentAngle < lastAngle ? -1 : 1)*(Math.abs(currentAngle - lastAngle)) / (elapsedTime / 1000.0);
			lastTimeChecked = System.currentTimeMillis();
			lastAngle = currentAngle;
		}
		return lastRate;
	}
	
	public double getAngle()
	{
		return angle;
		
	}
	
	public void setAngle(double angle)
	{
		this.angle = angle;
	}
	
	public void incrementAngle(double amount)
	{
		angle += amount;
	}
	
	@Override
	public double getGeneric()
	{
		return getAngle();
	}
	
	@Override
	public void setGeneric(double angle)
	{
		setAngle(angle);
	}	
}

/*
 * Simulated encoder that keeps its count in the base class's generic value and scales it by a
 * distance-per-tick factor. getRate computes rate from tick changes sampled over time.
 */
package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.smartdashboard.SendableBuilder;

import org.usfirst.frc.team1126.implementation.SensorBase;

public class Encoder extends SensorBase {
	
	private double distancePerTick;
	private long lastTick;
	private double lastTimeChecked;
	private double lastRate;
	
	public Encoder(int channelOne, int channelTwo)
	{
		super("Encoder", channelOne, channelTwo);
		distancePerTick = 1;
		lastTick = 0;
		lastTimeChecked = System.currentTimeMillis();
		lastRate = 0.0;
	}

	public int get()
	{
		// The cast truncates toward zero, so a generic value of 3.9 reads as 3 ticks, while
		// getDistance uses the untruncated value.
		return (int)(getGeneric());
	}
	
	public int getRaw()
	{
		return get();
	}
	
	public void reset()
	{
		setGeneric(0);
	}
	
	public double getRate()
	{
		int currentTick = get();
		double elapsedTime = System.currentTimeMillis() - lastTimeChecked;
		// Samples at most once every 18 ms, otherwise the cached rate is returned; e.g. going from
		// 100 to 140 ticks over 20 ms at 0.5 per tick gives 40 * 0.5 / 0.02 = 1000 per second.
		if (elapsedTime > 18) // cap the measurement at about 50hz
		{
			lastRate = (currentTick < lastTick ? -1 : 1)*(Math.abs(currentTick - lastTick)*distancePerTick) / (elapsedTime / 1000.0);
			lastTimeChecked = System.currentTimeMillis();
			lastTick = currentTick;
		}
		return lastRate;
	}
	
	public double getDistance()
	{
		return getGeneric()*distancePerTick;
	}
	
	public void increment(int amount)
	{
		incrementGeneric(amount);
	}
	
	public double getDistancePerPulse()
	{
		return distancePerTick;
	}
	
	public void setDistancePerPulse(double distancePerTick)
	{
		this.distancePerTick = distancePerTick;
	}
	@Override
	public void initSendable(SendableBuilder builder) {
		builder.setSmartDashboardType("Encoder");
		builder.addDoubleProperty("Distance", this::getDistance, null);
		builder.addDoubleProperty("Distance per Tick", this::getDistancePerPulse, null);
	}
}

/*
 * Simulated distance sensor whose reading is the base class's generic value; get and set pass
 * straight through, and the dashboard's safe state writes 0.0.
 */
package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.smartdashboard.SendableBuilder;

import org.usfirst.frc.team1126.implementation.SensorBase;

public class Lidar extends SensorBase {
	
	public Lidar(int port)
    {
      super("Lidar", port);
    }
	
	public double get()
	{
		return getGeneric();
	}

	public void set(double sensingValue)
	{
		setGeneric(sensingValue);
	}
	
	@Override
	public void initSendable(SendableBuilder builder) {
		builder.setSmartDashboardType("Lidar");
		builder.setSafeState(() -> set(0.0));
		builder.addDoubleProperty("Value", this::get, this::set);
}
}

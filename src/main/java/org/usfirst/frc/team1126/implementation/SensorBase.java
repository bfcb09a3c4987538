/*
 * Keeps one volatile value for a simulated sensor and names the sensor from its ports and a name.
 * The constructor registers it with RobotIO, so its value is exchanged with the table under
 * "<ports>_<name>/Value".
 */
package org.usfirst.frc.team1126.implementation;

import edu.wpi.first.wpilibj.SendableBase;
import edu.wpi.first.wpilibj.smartdashboard.SendableBuilder;

/**
 * Base of the simulated sensors: one value on one or more ports, registered with the comms.
 */
public abstract class SensorBase extends SendableBase
{
	private volatile double value;

	public SensorBase(String name, int... ports)
	{
		StringBuilder portList = new StringBuilder();
		for (int port : ports)
		{
			// Ports 12 and 13 give "12-13"; with no ports, the name starts with "_".
			portList.append(portList.length() == 0 ? "" : "-").append(port);
		}
		setDefaultName(portList + "_" + name);
		RobotIO.getInstance().addComms(this);
	}

	public double getGeneric()
	{
		return value;
	}

	public void setGeneric(double value)
	{
		this.value = value;
	}

	public void incrementGeneric(double amount)
	{
		value += amount;
	}

	@Override
	public void initSendable(SendableBuilder builder)
	{
		builder.addDoubleProperty("Value", this::getGeneric, this::setGeneric);
	}
}

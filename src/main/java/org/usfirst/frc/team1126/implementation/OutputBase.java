package org.usfirst.frc.team1126.implementation;

import edu.wpi.first.wpilibj.SendableBase;

/**
 * Base of the simulated outputs: one value on one port, registered with the comms.
 */
public abstract class OutputBase extends SendableBase
{
	private final int port;
	/**
	 * Written and read from different threads.
	 */
	private volatile double value;

	public OutputBase(String name, int port)
	{
		this.port = port;
		// Must come before addComms, which copies the name into the builder, e.g.
		// "1_WPI_TalonSRX".
		setDefaultName(port + "_" + name);
		// initSendable runs here, before any subclass constructor body.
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

	public int[] getPorts()
	{
		return new int[] {port};
	}
}

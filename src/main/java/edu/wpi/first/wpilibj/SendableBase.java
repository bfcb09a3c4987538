package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.smartdashboard.SendableBuilder;

/**
 * Base of every device whose values go to the table: keeps the device's name.
 */
public abstract class SendableBase
{
	/**
	 * Also prefixes every table key of the device, e.g. "12-13_Encoder/Distance". Null until
	 * setDefaultName runs.
	 */
	private String name;

	/**
	 * Sets the device's name.
	 */
	protected void setDefaultName(String name)
	{
		this.name = name;
	}

	/**
	 * Gets the device's name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Describes the device's values to the builder.
	 */
	public abstract void initSendable(SendableBuilder builder);
}

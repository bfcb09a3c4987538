package edu.wpi.first.wpilibj.livewindow;

/**
 * The LiveWindow.
 */
public class LiveWindow
{
	/**
	 * Nothing to update: the comms are put on the SmartDashboard's table.
	 */
	public static void updateValues()
	{
	}
}

package edu.wpi.first.wpilibj.smartdashboard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.usfirst.frc.team1126.implementation.RobotIO;

/**
 * The table that the simulator and the robot code read and write.
 */
public class SmartDashboard
{
	/**
	 * Read and written by the robot loop thread and by the main or test thread. ConcurrentHashMap
	 * throws on a null key.
	 */
	private static final Map<String, Double> table = new ConcurrentHashMap<>();

	/**
	 * Puts a number in the table.
	 */
	public static void putNumber(String key, double value)
	{
		table.put(key, value);
	}

	/**
	 * Gets a number from the table, or the default where it holds none.
	 */
	public static double getNumber(String key, double defaultValue)
	{
		return table.getOrDefault(key, defaultValue);
	}

	/**
	 * Exchanges every comm's values with the table.
	 */
	public static void updateValues()
	{
		RobotIO.getInstance().updateValues();
	}
}

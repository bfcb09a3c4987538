package edu.wpi.first.wpilibj;

/**
 * Base of every robot program.
 */
public abstract class RobotBase
{
	/**
	 * Runs the robot program.
	 */
	public abstract void startCompetition();
}

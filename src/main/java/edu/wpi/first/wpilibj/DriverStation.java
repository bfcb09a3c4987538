package edu.wpi.first.wpilibj;

/**
 * Holds robot mode and game message for the whole process. The mode only changes through
 * setRobotState.
 */
public class DriverStation {

	private static DriverStation ds;

	/** The current state of the robot. */
	private RobotState currentState;

	public enum RobotState
	{
		/**
		 * PRACTICE has no is* query. loopFunc treats it as enabled but runs no mode's init or
		 * periodic.
		 */
		TELEOP, AUTONOMOUS, TESTING, PRACTICE, DISABLED
	}
	/** The message sent from the FMS. */
	private String gameSpecificMessage;

	private DriverStation()
	{
		currentState = RobotState.DISABLED;
		gameSpecificMessage = "";
	}

	/**
	 * Created on first call. Every caller after that shares the same instance.
	 */
	public static DriverStation getInstance()
	{
		if (ds == null)
		{
			ds = new DriverStation();
		}
		return ds;
	}

	public RobotState getState()
	{
		return currentState;
	}
	public void setRobotState(RobotState state)
	{
		currentState = state;
	}

	/**
	 * Set the game specific message.
	 */
	public void setGameSpecificMessage(String gameSpecificMessage)
	{
		this.gameSpecificMessage = gameSpecificMessage;
	}
	/**
	 * Gets the game specific message. Empty until one has been set.
	 */
	public String getGameSpecificMessage()
	{
		return gameSpecificMessage;
	}

	public boolean isFMSAttached()
	{
		// Always reports attached, whatever the state.
		return true;
	}

	/**
	 * Get the match time. Always 0.
	 *
	 * @return Time remaining in current match period in seconds
	 */
	public double getMatchTime()
	{
		return 0.0;
	}

	/**
	 * Gets a value indicating whether the Driver Station requires the robot to be disabled.
	 *
	 * @return True if the robot should be disabled.
	 */
	public boolean isDisabled()
	{
		if (currentState == RobotState.DISABLED)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets a value indicating whether the Driver Station requires the robot to be running in
	 * autonomous mode.
	 *
	 * @return True if autonomous mode should be enabled.
	 */
	public boolean isAutonomous()
	{
		if (currentState == RobotState.AUTONOMOUS)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets a value indicating whether the Driver Station requires the robot to be running in
	 * operator-control (Teleop) mode.
	 *
	 * @return True if operator-controlled mode should be enabled.
	 */
	public boolean isOperatorControl()
	{
		if (currentState == RobotState.TELEOP)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets a value indicating whether the Driver Station requires the robot to be running in test
	 * mode.
	 *
	 * @return True if test mode should be enabled.
	 */
	public boolean isTest()
	{
		if (currentState == RobotState.TESTING)
		{
			return true;
		}
		return false;
	}

	/**
	 * Indicates if the Driver Station requires the robot to be enabled or disabled.
	 *
	 * @return True if the robot should be enabled.
	 */
	public boolean isEnabled()
	{
		// Any state other than DISABLED counts as enabled, PRACTICE included.
		if (currentState != RobotState.DISABLED)
		{
			return true;
		}
		return false;
	}
}

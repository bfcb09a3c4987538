/*
 * Motor output interface; stopMotor defaults to set(0.0), and getPorts returns port numbers.
 */
package edu.wpi.first.wpilibj;

public interface SpeedController
{
	public void 		set(double value);
	public double 		get();
	public void 		setInverted(boolean isInverted);
	public boolean 		getInverted();
	default void 		stopMotor()
	{
		set(0.0);
	}
	public int[]		getPorts();
}

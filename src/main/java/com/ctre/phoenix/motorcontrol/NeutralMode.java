package com.ctre.phoenix.motorcontrol;

/**
 * What a motor controller does with its motor when its output is neutral.
 */
public enum NeutralMode
{
	/**
	 * A new WPI_TalonSRX reports Brake until set otherwise.
	 */
	Coast, Brake
}

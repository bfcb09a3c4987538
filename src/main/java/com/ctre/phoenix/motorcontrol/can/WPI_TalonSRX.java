/*
 * Simulated motor controller that keeps its output in the base class's generic value, applying
 * inversion both on write and on read. Neutral mode, output voltage and output current are plain
 * values that other code sets and reads back.
 */
package com.ctre.phoenix.motorcontrol.can;

import com.ctre.phoenix.motorcontrol.NeutralMode;

import edu.wpi.first.wpilibj.SpeedController;
import edu.wpi.first.wpilibj.smartdashboard.SendableBuilder;

import org.usfirst.frc.team1126.implementation.OutputBase;

public class WPI_TalonSRX extends OutputBase implements SpeedController
{
	
	/**
	 * volts and amps are only stored; nothing in this class derives them from the output.
	 */
	private volatile double amps, volts;
	private boolean isInverted;
	private NeutralMode mode;

    public WPI_TalonSRX(int port)
    {
	    super("WPI_TalonSRX", port);
		amps = 0.0;
		isInverted = false;
		mode = NeutralMode.Brake;
    }
	
	@Override
	public void set(double speed)
	{
		// Inversion is applied here and undone in get, so with inversion on, set(0.5) stores -0.5
		// and get returns 0.5.
		setGeneric(isInverted ? -speed : speed);
	}
	
	@Override
	public void stopMotor()
	{
		// Zero is the same with either sign, so inversion is skipped.
		setGeneric(0.0);
	}
	
	@Override
	public double get()
	{
		return isInverted ? -getGeneric() : getGeneric();
	}
	
	@Override
	public void setInverted(boolean isInverted)
	{
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean getInverted()
	{
		return isInverted;
	}
	
	public NeutralMode getNeutralMode()
	{
		return mode;
	}
	
	public void setNeutralMode(NeutralMode neutral)
	{
		mode = neutral;
	}
	
	public double getMotorOutputVoltage()
	{
		return volts;
	}
	
	public void setMotorOutputVoltage(final double volts)
	{
		this.volts = volts;
	}
	
	public void setOutputCurrent(double amps)
	{
		this.amps = amps;
	}
	
	public double getOutputCurrent()
	{
		return amps;
	}
	
	@Override
	public void initSendable(SendableBuilder builder) {
		builder.setSmartDashboardType("Speed Controller");
		builder.setSafeState(this::stopMotor);
		builder.addDoubleProperty("Value", this::get, this::set);
  }

}

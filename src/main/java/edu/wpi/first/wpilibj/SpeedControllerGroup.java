/*
 * Drives several speed controllers as one: set sends the value to every member with the group's
 * own inversion applied, and get reads back only the first member. The constructor collects the
 * first port of each member to build a name and registers the group with RobotIO.
 */
package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.smartdashboard.SendableBuilder;

import org.usfirst.frc.team1126.implementation.RobotIO;

public class SpeedControllerGroup extends SendableBase implements SpeedController
{
	
	private SpeedController[] speedControllers;
    private boolean isInverted;
	
	public SpeedControllerGroup(SpeedController speedController, SpeedController... speedControllers)
	{
		int[] ports;
		if(speedControllers == null)
			ports = new int[1];
		else		
			ports = new int[speedControllers.length + 1];
		ports[0] = speedController.getPorts()[0];
		for(int i = 1; i < ports.length; i++)
			ports[i] = speedControllers[i - 1].getPorts()[0]; 
		this.speedControllers = new SpeedController[speedControllers.length + 1];
		this.speedControllers[0] = speedController;
		isInverted = false;
		for(int i = 1; i < speedControllers.length + 1; i++)
			this.speedControllers[i] = speedControllers[i - 1];
		String name = "SpeedControllerGroup_";
		// Each port is put in front of the name, so ports 1, 2, 3 give
		// "3-2-1-SpeedControllerGroup_", and the substring drops the trailing underscore.
		for(int port : ports)
			name = port + "-" + name;
		setDefaultName(name.substring(0, name.length() - 1));
		RobotIO.getInstance().addComms(this);
	}

	@Override
	public void set(double value)
	{
		for (SpeedController speedController : this.speedControllers)
        {
            speedController.set((isInverted ? -value : value));
        }
		
	}

	@Override
	public double get()
	{
		if (speedControllers.length > 0)
        {
            // Undoes the group's inversion, so an inverted group set to 0.5 sends -0.5 to each
            // member and reports 0.5 here; each member may still apply its own inversion.
            return speedControllers[0].get() * (isInverted ? -1 : 1);
        }
        return 0.0;
	}

	@Override
	public void stopMotor()
	{
		set(0.0);
	}

	@Override
	public void setInverted(boolean isInverted)
	{
		this.isInverted = isInverted;
	}

	@Override
	public boolean getInverted()
	{
		return this.isInverted;
	}
	
	@Override
	public void initSendable(SendableBuilder builder) {
		if (speedControllers == null)
        {
            // With an empty array, get falls back to 0.0.
            speedControllers = new SpeedController[] {};
        }

        builder.setSmartDashboardType("Speed Controller");
        builder.setSafeState(this::stopMotor);
        builder.addDoubleProperty("Value", this::get, this::set);
  }

	@Override
	public int[] getPorts()
	{
		int[] out = new int[speedControllers.length];
		for(int i = 0; i < out.length; i++)
			out[i] = speedControllers[i].getPorts()[0];
		return out;
	}
}

package org.usfirst.frc.team1126.implementation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import edu.wpi.first.wpilibj.SendableBase;
import edu.wpi.first.wpilibj.smartdashboard.SendableBuilderImpl;

/**
 * The robot's comms: every device's builder, updated on each pass of the loop.
 */
public class RobotIO
{
	/**
	 * Every device made anywhere registers here, and no method removes one.
	 */
	private static final RobotIO instance = new RobotIO();

	/**
	 * Devices may be constructed while the loop thread iterates. Each iteration sees a snapshot,
	 * and a new device joins on the next pass.
	 */
	private final List<SendableBuilderImpl> builders = new CopyOnWriteArrayList<>();

	private RobotIO()
	{
	}

	public static RobotIO getInstance()
	{
		return instance;
	}

	/**
	 * Registers a device: its values are exchanged with the table from now on.
	 */
	public void addComms(SendableBase comm)
	{
		// getName is read now, so setDefaultName has to have run already.
		SendableBuilderImpl builder = new SendableBuilderImpl(comm.getName());
		comm.initSendable(builder);
		builders.add(builder);
	}

	/**
	 * Exchanges every device's values with the table.
	 */
	public void updateValues()
	{
		for (SendableBuilderImpl builder : builders)
		{
			builder.updateTable();
		}
	}
}

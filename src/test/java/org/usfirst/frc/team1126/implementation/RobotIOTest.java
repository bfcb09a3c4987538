/*
 * Checks the exchange between devices and the table. One loopFunc pass runs the mode's periodic
 * code and then puts the outputs in the table. A table value is passed to a device only when it
 * differs from the one last put.
 */
package org.usfirst.frc.team1126.implementation;

import static org.junit.Assert.assertEquals;

import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;

import edu.wpi.first.wpilibj.DriverStation;
import edu.wpi.first.wpilibj.DriverStation.RobotState;
import edu.wpi.first.wpilibj.IterativeRobotBase;
import edu.wpi.first.wpilibj.Lidar;
import edu.wpi.first.wpilibj.SerialPort;
import edu.wpi.first.wpilibj.SpeedControllerGroup;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import org.junit.Test;

public class RobotIOTest
{
	@Test
	public void eachLoopPassExchangesValuesWithTheTable()
	{
		SpeedControllerGroup group = new SpeedControllerGroup(new WPI_TalonSRX(6), new WPI_TalonSRX(7));
		SerialPort arduino = new SerialPort(3);
		IterativeRobotBase robot = new IterativeRobotBase()
		{
			@Override
			public void startCompetition()
			{
				loopFunc();
			}

			@Override
			public void teleopPeriodic()
			{
				group.set(0.5);
			}
		};
		DriverStation.getInstance().setRobotState(RobotState.TELEOP);
		SmartDashboard.putNumber("30_Lidar/Value", 1.5);
		robot.startCompetition();
		assertEquals(0.5, SmartDashboard.getNumber("7-6-SpeedControllerGroup/Value", 0.0), 0.0);
		assertEquals(0.5, SmartDashboard.getNumber("6_WPI_TalonSRX/Value", 0.0), 0.0);
		// The first field is the 1.5 put for lidar 30; the second lidar has no table value and
		// reads 00.000.
		assertEquals("01.500-00.000", arduino.readString());
		// Restores DISABLED on the shared DriverStation for the tests that follow.
		DriverStation.getInstance().setRobotState(RobotState.DISABLED);
	}

	@Test
	public void unchangedTableValueDoesNotOverrideRobotCode()
	{
		Lidar lidar = new Lidar(50);
		lidar.set(0.7);
		SmartDashboard.updateValues();
		lidar.set(0.8);
		SmartDashboard.updateValues();
		// The table still held 0.7, equal to the value last put, so it did not override the code's
		// 0.8.
		assertEquals(0.8, lidar.get(), 0.0);
		assertEquals(0.8, SmartDashboard.getNumber("50_Lidar/Value", 0.0), 0.0);
		SmartDashboard.putNumber("50_Lidar/Value", 0.3);
		SmartDashboard.updateValues();
		// A different outside value, 0.3, does reach the lidar.
		assertEquals(0.3, lidar.get(), 0.0);
	}
}

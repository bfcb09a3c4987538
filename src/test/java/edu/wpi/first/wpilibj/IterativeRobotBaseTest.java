/*
 * Checks IterativeRobotBase's loop with a robot that only counts calls. Each loopFunc pass runs
 * robotPeriodic and one periodic for the DriverStation's current state, and an init when that
 * state changes. The DriverStation is a shared singleton, so the test sets its state before
 * building the robot.
 */
package edu.wpi.first.wpilibj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.wpi.first.wpilibj.DriverStation.RobotState;

import org.junit.Test;

public class IterativeRobotBaseTest
{
	/** Counts each init and periodic: disabled, autonomous, teleop, test, then robotPeriodic. */
	private static class CountingRobot extends IterativeRobotBase
	{
		private final int[] inits = new int[4];
		private final int[] periodics = new int[5];

		@Override
		public void startCompetition()
		{
		}

		@Override
		public void disabledInit()
		{
			inits[0]++;
		}

		@Override
		public void autonomousInit()
		{
			inits[1]++;
		}

		@Override
		public void teleopInit()
		{
			inits[2]++;
		}

		@Override
		public void testInit()
		{
			inits[3]++;
		}

		@Override
		public void disabledPeriodic()
		{
			periodics[0]++;
		}

		@Override
		public void autonomousPeriodic()
		{
			periodics[1]++;
		}

		@Override
		public void teleopPeriodic()
		{
			periodics[2]++;
		}

		@Override
		public void testPeriodic()
		{
			periodics[3]++;
		}

		@Override
		public void robotPeriodic()
		{
			periodics[4]++;
		}
	}

	@Test
	public void loopRunsEachModeInitOnChangeAndPeriodicEveryPass()
	{
		DriverStation ds = DriverStation.getInstance();
		ds.setRobotState(RobotState.DISABLED);
		CountingRobot robot = new CountingRobot();
		// This disabled pass and the two final ones give disabledPeriodic a count of 3, yet
		// disabledInit is expected only once across both disabled stretches.
		robot.loopFunc();
		for (RobotState state : new RobotState[] {RobotState.AUTONOMOUS, RobotState.TELEOP, RobotState.TESTING, RobotState.DISABLED})
		{
			ds.setRobotState(state);
			robot.loopFunc();
			robot.loopFunc();
		}
		assertArrayEquals(new int[] {1, 1, 1, 1}, robot.inits);
		// robotPeriodic runs on every pass, so 1 + 4 states × 2 passes = 9, while each other mode
		// gets one init and 2 periodics from its 2 passes.
		assertArrayEquals(new int[] {3, 2, 2, 2, 9}, robot.periodics);
		assertTrue(robot.isRunning());
		robot.stopRobot();
		// stopRobot is what ends a startCompetition loop that checks isRunning.
		assertFalse(robot.isRunning());
	}

	@Test
	public void gameSpecificMessageIsKept()
	{
		DriverStation.getInstance().setGameSpecificMessage("LRL");
		assertEquals("LRL", DriverStation.getInstance().getGameSpecificMessage());
	}
}

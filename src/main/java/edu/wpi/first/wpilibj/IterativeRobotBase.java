package edu.wpi.first.wpilibj;

import edu.wpi.first.wpilibj.livewindow.LiveWindow;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

/**
 * loopFunc runs one pass of mode dispatch. startCompetition is where a subclass repeats it.
 */
public abstract class IterativeRobotBase extends RobotBase
{
    private DriverStation.RobotState lastState;
    private DriverStation ds;
    private boolean firstRun;

    public IterativeRobotBase()
    {
        ds = DriverStation.getInstance();
        // Starting from the current state means the first pass calls no init for the mode the
        // robot is already in. Starting DISABLED, disabledInit is skipped until a later return to
        // DISABLED.
        lastState = ds.getState();
        running = true;
    }

    /**
     * Provide an alternate "main loop" via startCompetition().
     */
    public abstract void startCompetition();

    /**
     * Robot-wide initialization code should go here.
     *
     * Users should override this method for default Robot-wide initialization.
     */
    public void robotInit()
    {
        // Every default init sets firstRun, so the default periodic methods print their reminder
        // once per mode entry. An overriding init that skips super leaves firstRun as it was.
        firstRun = true;
        System.out.println("Your robot method should overload robot init!");
    }
    /**
     * Initialization code for disabled mode should go here.
     *
     * Users should override this method for initialization code which will be called each time the
     * robot enters disabled mode.
     */
    public void disabledInit()
    {
        firstRun = true;
        System.out.println("Your robot method should overload disabled init!");

    }
    /**
     * Initialization code for autonomous mode should go here.
     *
     * Users should override this method for initialization code which will be called each time the
     * robot enters autonomous mode.
     */
    public void autonomousInit()
    {
        firstRun = true;
        System.out.println("Your robot method should overload autonomous init!");

    }
    /**
     * Initialization code for teleop mode should go here.
     *
     * Users should override this method for initialization code which will be called each time the
     * robot enters teleop mode.
     */
    public void teleopInit()
    {
        firstRun = true;

        System.out.println("Your robot method should overload teleop init!");
    }
    /**
     * Initialization code for test mode should go here.
     *
     * Users should override this method for initialization code which will be called each time the
     * robot enters test mode.
     */
    public void testInit()
    {
        firstRun = true;
        System.out.println("Your robot method should overload test init!");
    }
    /**
     * Periodic code for all modes should go here.
     *
     * This function is called on every pass of the loop.
     */
    public void robotPeriodic()
    {
        // firstRun is shared with the mode periodic methods, which run earlier in the same pass.
        // If the mode's default periodic already cleared it, this reminder never prints.
        if (firstRun)
        {
            System.out.println("Your robot method should overload robot periodic!");
            firstRun = false;
        }
    }
    /**
     * Periodic code for disabled mode should go here.
     *
     * Users should override this method for code which will be called periodically
     * while the robot is in disabled mode.
     */
    public void disabledPeriodic()
    {
        if (firstRun)
        {
            System.out.println("Your robot method should overload disabled periodic!");
            firstRun = false;
        }
    }
    /**
     * Periodic code for autonomous mode should go here.
     *
     * Users should override this method for code which will be called periodically
     * while the robot is in autonomous mode.
     */
    public void autonomousPeriodic()
    {
        if (firstRun)
        {
            System.out.println("Your robot method should overload autonomous periodic!");
            firstRun = false;
        }
    }
    /**
     * Periodic code for teleop mode should go here.
     *
     * Users should override this method for code which will be called periodically
     * while the robot is in teleop mode.
     */
    public void teleopPeriodic()
    {
        if (firstRun)
        {
            System.out.println("Your robot method should overload teleop periodic!");
            firstRun = false;
        }
    }
    /**
     * Periodic code for test mode should go here.
     *
     * Users should override this method for code which will be called periodically
     * while the robot is in test mode.
     */
    public void testPeriodic()
    {
        if (firstRun)
        {
            System.out.println("Your robot method should overload test periodic!");
            firstRun = false;
        }
    }

    /**
     * Stops the robot.
     */
    public void stopRobot()
    {
        running = false;
    }

    /**
     * Returns whether the robot is still running.
     */
    public boolean isRunning()
    {
        return running;
    }

    /**
     * Only stopRobot changes this, and only isRunning reads it here.
     */
    private boolean running;

    /**
     * Loop function.
     */
    protected void loopFunc()
    {
        // Call the appropriate function depending upon the current robot mode
        if (ds.isDisabled())
        {
            // Call DisabledInit() if we are now just entering disabled mode from
            // a different mode.
            if (lastState != ds.getState())
            {
                disabledInit();
            }
            disabledPeriodic();
        }
        else if (ds.isAutonomous())
        {
            // Call AutonomousInit() if we are now just entering autonomous mode from
            // a different mode.
            if (lastState != ds.getState())
            {
                autonomousInit();
            }
            autonomousPeriodic();
        }
        else if (ds.isOperatorControl())
        {
            // Call TeleopInit() if we are now just entering teleop mode from
            // a different mode.
            if (lastState != ds.getState())
            {
                teleopInit();
            }
            teleopPeriodic();
        }
        else if (ds.isTest())
        {
            // Call TestInit() if we are now just entering test mode from
            // a different mode.
            if (lastState != ds.getState())
            {
                testInit();
            }
            testPeriodic();
        }

        // Updating after dispatch makes each change of state trigger its init exactly once, on the
        // pass that first sees it.
        lastState = ds.getState();
        // Runs every pass after the mode's periodic, in every state, PRACTICE included.
        robotPeriodic();
        // Dashboards refresh last so they show values written during this pass.
        SmartDashboard.updateValues();
        LiveWindow.updateValues();
    }
}
